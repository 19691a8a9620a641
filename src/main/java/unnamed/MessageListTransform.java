package unnamed;

/**
 * A reply's revision choice (MessageEditFunction cases 0 and 9): the reply's own text is index -1, its
 * earlier answers (AssistantRevision, newest first) 0, 1, ... Kind 11 shows the next earlier answer, kind 14
 * the next later one; at either end the message stays as it is.
 */
public final class MessageListTransform implements ValueTransform {
    public final int kind;

    public MessageListTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        MessageV2 message = (MessageV2) value;
        int index = message.activeRevisionIndex;
        // When target equals index, the same message instance is returned, so an unchanged choice
        // needs no copy.
        int target;
        if (this.kind == 11) {
            // With three revisions, index goes -1, 0, 1, 2 and then stays at 2, the oldest.
            target = index + 1 < message.revisions.size() ? index + 1 : index;
        } else if (this.kind == 14) {
            // From 2 it goes 1, 0, then -1 (the reply's own text), and stays there.
            target = index > -1 ? index - 1 : index;
        } else {
            // Any other kind throws rather than returning the message unchanged.
            throw new IllegalStateException("MessageListTransform: no kind " + this.kind);
        }
        // Mask 8063: every field but the active revision index (128) stays the message's.
        return target == index ? message : MessageV2.copy(message, 0, null, null, null, null, null, target, null, null, 0L, 8063);
    }
}
