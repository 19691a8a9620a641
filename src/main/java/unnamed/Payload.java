package unnamed;

/**
 * Chat event carrying a piece of reply text; the stream parser emits one for each text run.
 */
public final class Payload extends ChatEvent {
    public final String text;

    public Payload(String text) {
        // A null text fails here with a NullPointerException, so equals, hashCode and toString can
        // use text unchecked.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Payload) && this.text.equals(((Payload) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(text=" + this.text + ")";
    }
}
