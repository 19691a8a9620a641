/*
 * A DER primitive whose content is a raw byte array. It is written under tag 18 and turned into
 * text by AsciiStrings.toLatin1String. Equality compares the bytes by content, and the hash comes
 * from the same bytes, so equal values hash alike.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends EncodedPrimitive implements Encodable {
    public final byte[] bytes;

    @Override
    public final boolean isEmpty() {
        // Reports non-empty even for a zero-length array.
        return false;
    }

    @Override
    public final String toString() {
        return AsciiStrings.toLatin1String(this.bytes);
    }

    @Override
    public final String getString() {
        return AsciiStrings.toLatin1String(this.bytes);
    }

    @Override
    public final void writeTo(DerWriter out, boolean withTag) throws IOException {
        // withTag decides whether the tag header is written along with the content.
        out.writePrimitive(this.bytes, 18, withTag);
    }

    @Override
    public final boolean equalsTo(EncodedPrimitive other) {
        if (!(other instanceof ByteStringValue)) {
            return false;
        }

        ByteStringValue value = (ByteStringValue) other;
        return Arrays.equals(this.bytes, value.bytes);
    }

    @Override
    public final int hashCode() {
        return EffectRunner.hashBytes(this.bytes);
    }

    @Override
    public final int getSerializedSize(boolean withTag) {
        // The size is derived from the byte count alone by DerWriter.lengthOf.
        return DerWriter.lengthOf(this.bytes.length, withTag);
    }

    public ByteStringValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
