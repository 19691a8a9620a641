/*
 * ASN.1 NULL value with one shared INSTANCE: it encodes as tag 5 with empty contents, its encoded
 * length is the header alone, it is never constructed, and every NullValue2 compares equal to
 * every other and hashes to -1.
 */
package unnamed;

import java.io.IOException;

public final class NullValue2 extends ASN1Primitive {
    public static final NullValue2 INSTANCE = new NullValue2();

    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final void encode(ASN1OutputStream out, boolean withTag) throws IOException {
        // Tag 5 is the ASN.1 NULL type; the contents are empty
        out.writeContents(EMPTY_BYTES, 5, withTag);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // There are zero content bytes, so the length is just the header for a content length of
        // 0.
        return ASN1OutputStream.headerLength(0, withTag);
    }

    @Override
    public final String toString() {
        return "NULL";
    }

    @Override
    public final boolean encodeConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return -1;
    }

    @Override
    public final boolean asn1Equals(ASN1Primitive other) {
        boolean same;
        if (!(other instanceof NullValue2)) {
            same = false;
        } else {
            same = true;
        }

        return same;
    }
}
