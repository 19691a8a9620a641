/*
 * Holds the text of one text content block; it is built either directly or by its serializer,
 * which also reports through a bit mask whether the text field was read.
 */
package unnamed;

/**
 * An Anthropic text content block, {"type":"text","text":...}.
 */
public final class AnthropicTextContent extends SuperBase {
    public final String text;

    public AnthropicTextContent(String text) {
        // Calling getClass on a null text throws a NullPointerException here, so a block never
        // holds a null text.
        text.getClass();
        this.text = text;
    }

    /** Deserialization constructor: bit 0 of seen marks the required text. */
    public AnthropicTextContent(int seen, String text) {
        // When bit 0 is clear the text never appeared in the input, and construction fails with a
        // missing-field error that names the serializer's descriptor; seen 0 fails, while seen 1
        // keeps the text.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFieldException(seen, 1, AnthropicTextContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AnthropicTextContent && Objects2.areEqual(this.text, ((AnthropicTextContent) other).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "TextContent(text=" + this.text + ")";
    }
}
