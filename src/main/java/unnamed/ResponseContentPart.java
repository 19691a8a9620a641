package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * One content part of a Responses output message, as the stream's "response.content_part.added" /
 * "response.content_part.done" events carry it: type "output_text" with its text, or type "refusal"
 * with the refusal text. (The name ContentPart is the Gemini part, ContentPart.kt.)
 */
public final class ResponseContentPart {
    public final String type;
    public final String text;
    public final String refusal;

    public ResponseContentPart(String type, String text, String refusal) {
        this.type = type;
        this.text = text;
        this.refusal = refusal;
    }

    /** Decoder constructor; bit i of seen marks element i as read, an absent optional element stays null. */
    public ResponseContentPart(int seen, String type, String text, String refusal) {
        // Only type is required (bit 0). For example, seen = 3 keeps type and text and sets
        // refusal to null, whatever value was passed for it.
        if ((seen & 1) != 1) {
            SerialErrors.throwMissingField(seen, 1, ContentPartSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        // A value passed for an element whose bit is unset is dropped, so an absent key always
        // ends up as null.
        this.text = (seen & 2) == 0 ? null : text;
        this.refusal = (seen & 4) == 0 ? null : refusal;
    }

    public static KSerializer<ResponseContentPart> serializer() {
        return ContentPartSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseContentPart)) {
            return false;
        }
        ResponseContentPart that = (ResponseContentPart) other;
        return java.util.Objects.equals(this.type, that.type) && java.util.Objects.equals(this.text, that.text)
                && java.util.Objects.equals(this.refusal, that.refusal);
    }

    @Override
    public int hashCode() {
        // Keep in step with equals, which compares the same three fields.
        return java.util.Arrays.hashCode(new Object[]{this.type, this.text, this.refusal});
    }

    @Override
    public String toString() {
        return "ResponseContentPart(type=" + this.type + ", text=" + this.text + ", refusal=" + this.refusal + ")";
    }
}
