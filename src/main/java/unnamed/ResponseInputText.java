package unnamed;

/**
 * Responses input content given as one plain text (written as a bare JSON string).
 */
public final class ResponseInputText extends ResponseInputContent {
    public final String text;

    public ResponseInputText(String text) {
        // getClass() throws NullPointerException for a null text. So text is never null, and
        // equals and hashCode use it without checks.
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResponseInputText && this.text.equals(((ResponseInputText) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseInputText(text=" + this.text + ")";
    }
}
