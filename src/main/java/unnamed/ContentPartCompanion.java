package unnamed;

/**
 * Static factories of Gemini content parts (ContentPart's companion in the Java call form).
 */
public final class ContentPartCompanion {
    /**
     * Holds static factories only. The private constructor keeps it from being instantiated.
     */
    private ContentPartCompanion() {
    }

    /** A plain text part. */
    public static ContentPart fromText(String text) {
        // Only text is set; every other field stays null.
        return ContentPart.fromText(text);
    }
}
