package unnamed;

/**
 * Message text helpers of the database layer. Callers of other parts add their own members here.
 */
public final class MessageConverter {
    private MessageConverter() {
    }

    /** Stored message text with its line breaks unified: "\r\n" and a lone "\r" become "\n". */
    public static String normalize(String text) {
        // Text without '\r' is returned as the same instance, with no copying.
        if (text.indexOf('\r') < 0) {
            return text;
        }
        // Order matters: "\r\n" goes first, so "a\r\nb" gives "a\nb". Replacing lone '\r' first
        // would give "a\n\nb".
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }

    /**
     * The token usage of what the message shows: that of its active revision when the revision has
     * one, otherwise the message's own (null when neither has one).
     */
    public static Attachment resolveSize(MessageV2 message) {
        int index = message.activeRevisionIndex;
        // A negative index or one past the list falls back to the message's own value instead of
        // throwing.
        if (index >= 0 && index < message.revisions.size()) {
            AssistantRevision revision = (AssistantRevision) message.revisions.get(index);
            if (revision != null && revision.tokenUsage != null) {
                return revision.tokenUsage;
            }
        }
        return message.tokenUsage;
    }

    /** The text of a message as the token estimator measures it (its content). */
    public static String toText(MessageV2 message) {
        return message.content;
    }

    /**
     * The text a message shows: that of its active revision when it has one (an assistant reply
     * that was regenerated shows the chosen revision), otherwise the message's own content.
     */
    public static String convert(MessageV2 message) {
        int index = message.activeRevisionIndex;
        if (index >= 0 && index < message.revisions.size()) {
            AssistantRevision revision = (AssistantRevision) message.revisions.get(index);
            // A revision with null content shows the message's own text rather than null.
            if (revision != null && revision.content != null) {
                return revision.content;
            }
        }
        return message.content;
    }
}
