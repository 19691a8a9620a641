package unnamed;

/**
 * The Anthropic "message_stop" stream event, the last event of a message; it carries nothing, so
 * one shared instance stands for every occurrence.
 */
public final class MessageStopResponseChunk extends ObjectBase {
    public static final MessageStopResponseChunk INSTANCE = new MessageStopResponseChunk();

    private MessageStopResponseChunk() {
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by type, not identity, so any other instance of this class is equal too. The
        // constant hashCode matches this.
        return this == other || other instanceof MessageStopResponseChunk;
    }

    @Override
    public final int hashCode() {
        return 1247186254;
    }

    @Override
    public final String toString() {
        return "MessageStopResponseChunk";
    }
}
