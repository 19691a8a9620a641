/*
 * Resource contents holding text and its uri, with an optional mime type and metadata object. It
 * is built from a presence bitmask that is checked against its serializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@ClassReference
public final class TextResourceContents implements ResourceContents {

    public static final TextResourceContentsCompanion Companion = new TextResourceContentsCompanion();

    public final String text;
    public final String uri;
    public final String mimeType;
    public final JsonObject meta;

    public TextResourceContents(
        int bitmask,
        String text,
        String uri,
        String mimeType,
        JsonObject meta
    ) {
        // Bits 1 and 2 mark text and uri as required; if either is clear, the helper reports the
        // missing fields using the descriptor and the constructor never goes on. Bitmask 7 passes,
        // with meta left null.
        if (3 != (bitmask & 3)) {
            CoroutineUtils.throwMissingFieldException(bitmask, 3, TextResourceContentsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.uri = uri;
        // An optional field absent from the bitmask is set to null whatever argument was passed;
        // bit 4 gates mimeType and bit 8 gates meta.
        if ((bitmask & 4) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((bitmask & 8) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        TextResourceContents self;
        if (!(other instanceof TextResourceContents)) {
            return false;
        }
        self = (TextResourceContents) other;
        if (!Objects2.equal(text, self.text)
            || !Objects2.equal(uri, self.uri)
            || !Objects2.equal(mimeType, self.mimeType)
            || !Objects2.equal(meta, self.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null optional fields contribute 0, while text is hashed directly and so must not be
        // null.
        return (HashBuilder.combine(text.hashCode() * 31, 31, uri)
            + (mimeType != null ? mimeType.hashCode() : 0)) * 31
            + (meta != null ? meta.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashBuilder.describeFields("TextResourceContents(text=", text, ", uri=", uri, ", mimeType=")
            + mimeType + ", meta=" + meta + ")";
    }
}
