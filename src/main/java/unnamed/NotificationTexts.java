package unnamed;

/**
 * Notification text limits: a text longer than 5120 characters is cut to that length, as the
 * platform notification builder does.
 */
public final class NotificationTexts {
    public static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    private NotificationTexts() {
    }

    public static CharSequence limitLength(CharSequence text) {
        // Null passes through. For example, 6000 characters become the first 5120; a surrogate
        // pair at the cut can be split.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }
}
