package unnamed;

/**
 * Reply-text helpers in the form the Java files call (the decompiled facade of the Kotlin reply
 * projection CoroutineOwner runs as toMessagePayload().toPlainText().trim() and
 * PlatformConstants.isPlaceholder): W is a message text as plain words (toPlainText), K tells a
 * reply that is only the waiting marker (isPlaceholder). The facade's other members (Compose
 * helpers) are added by the parts whose files call them.
 */
public final class zy2 {
    private zy2() {
    }

    /** The text as plain words (HistoryIndexCalls' toPlainText). */
    public static String W(String text) {
        // The result is not trimmed here; the caller trims it.
        return HistoryIndexCallsKt.toPlainText(text);
    }

    /** Whether the text is only the waiting marker (dots or an ellipsis): a reply without an answer. */
    public static boolean K(String text) {
        // True means the reply holds no answer text yet, only the marker.
        return PlatformConstants.isPlaceholder(text);
    }
}
