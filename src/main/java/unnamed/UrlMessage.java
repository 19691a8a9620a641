package unnamed;

/**
 * Chat event carrying a piece of the visible answer text (text outside the thinking tags).
 */
public final class UrlMessage extends ChatEvent {
    public final String text;

    public UrlMessage(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UrlMessage) && this.text.equals(((UrlMessage) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlMessage(text=" + this.text + ")";
    }
}
