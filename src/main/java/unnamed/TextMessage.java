package unnamed;

/**
 * Chat event carrying an error text that a provider stream reported instead of an answer.
 */
public final class TextMessage extends ChatEvent {
    public final String message;

    public TextMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TextMessage && Equality.areEqual(this.message, ((TextMessage) other).message);
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, so two events with null messages hash alike.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "TextMessage(message=" + this.message + ")";
    }
}
