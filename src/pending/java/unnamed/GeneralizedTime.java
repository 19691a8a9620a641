/*
 * Holds an ASN.1 GeneralizedTime (tag 24) as raw ASCII bytes and encodes it in a normalized form.
 * For values ending in 'Z', normalize fills in missing minutes and seconds with zeros and strips
 * trailing zeros from a fractional part; other values pass unchanged. Both encode and
 * encodedLength call normalize, so the reported length matches the written bytes.
 */
package unnamed;

import java.io.IOException;

public final class GeneralizedTime extends ASN1Object {
    @Override
    public final void encode(ASN1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(normalize(), 24, withTag);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ASN1OutputStream.getLengthOfEncoding(normalize().length, withTag);
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return this;
    }

    @Override
    public final ASN1Primitive toDLObject() {
        return this;
    }

    public final byte[] normalize() {
        byte[] time = this.time;
        // Only times ending in 'Z' are rewritten
        if (time[time.length - 1] == 90) {
            // Positions 10-11 hold minutes; "YYYYMMDDHHZ" (11 bytes) becomes "YYYYMMDDHH0000Z" (15
            // bytes), the copy dropping the old 'Z'.
            if (!this.isDigit(10) || !this.isDigit(11)) {
                // No minutes: append "0000" before the 'Z'
                byte[] padded = new byte[time.length + 4];
                System.arraycopy(time, 0, padded, 0, time.length - 1);
                int flags = AsciiStrings.DEFAULT_FLAGS;
                byte[] suffix = new byte[5];
                for (int i = 0; i != 5; i++) {
                    suffix[i] = (byte) "0000Z".charAt(i);
                }
                System.arraycopy(suffix, 0, padded, time.length - 1, 5);
                return padded;
            }
            if (!this.isDigit(12) || !this.isDigit(13)) {
                // No seconds: append "00" before the 'Z'
                byte[] padded = new byte[time.length + 2];
                System.arraycopy(time, 0, padded, 0, time.length - 1);
                int flags = AsciiStrings.DEFAULT_FLAGS;
                byte[] suffix = new byte[3];
                for (int i = 0; i != 3; i++) {
                    suffix[i] = (byte) "00Z".charAt(i);
                }
                System.arraycopy(suffix, 0, padded, time.length - 1, 3);
                return padded;
            }
            if (this.hasFractionalSeconds()) {
                // Drop trailing '0' digits of the fraction, and the '.' if nothing is left
                int end;
                // Scans left from the byte before 'Z' over '0' bytes; "SS.500Z" stops at '5' and
                // becomes "SS.5Z".
                for (end = time.length - 2; end > 0 && time[end] == 48; --end) {
                }

                // An all-zero fraction stops at '.', which is replaced by 'Z', so "SS.000Z"
                // becomes "SSZ".
                if (time[end] == 46) {
                    byte[] trimmed = new byte[end + 1];
                    System.arraycopy(time, 0, trimmed, 0, end);
                    trimmed[end] = 90;
                    return trimmed;
                }
                byte[] trimmed = new byte[end + 2];
                end++;
                System.arraycopy(time, 0, trimmed, 0, end);
                trimmed[end] = 90;
                return trimmed;
            }
        }

        // Also reached for complete 'Z' values without a fraction, which need no rewriting.
        return time;
    }

    public GeneralizedTime(byte[] time) {
        super(time);
    }
}
