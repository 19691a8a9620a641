package unnamed;

/**
 * Chat event carrying the token usage of a finished answer (the usage record stored with the
 * reply). It is sent once, after the answer's text and before the end marker.
 */
public final class ChatMessageHolder extends ChatEvent {
    public final Attachment usage;

    /**
     * usage may be null. equals and hashCode both allow it.
     */
    public ChatMessageHolder(Attachment usage) {
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object other) {
        // Two holders are equal when their usage records are equal, null included.
        return this == other || (other instanceof ChatMessageHolder && Equality.areEqual(this.usage, ((ChatMessageHolder) other).usage));
    }

    @Override
    public final int hashCode() {
        // A null usage hashes to 0, which keeps the hash consistent with equals.
        return this.usage == null ? 0 : this.usage.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatMessageHolder(usage=" + this.usage + ")";
    }
}
