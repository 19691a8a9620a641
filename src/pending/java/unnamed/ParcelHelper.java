/*
 * Reads and writes packed values on the Parcel in parcel, which must be set before any call.
 * writeColor emits a one-byte type tag followed by a float for non-zero types. readColor reads
 * that layout back and returns TextUnitValues.Unspecified when the tag maps to type 0.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelHelper {

    public Parcel parcel;

    public long readPackedLong() {
        int i = ColorUtils2.stability;
        long value = parcel.readLong();
        // The low six bits hold a header; values from 16 up are stored one lower
        long headerInt = 63 & value;
        // For example, a stored header of 20 comes back as 21 with the upper bits untouched;
        // headers 0 to 15 pass through as stored.
        if (headerInt < 16) {
            return value;
        }
        // -64 has only the low six bits clear, so the AND keeps everything above the header.
        long j = -64;
        return (value & j) | (headerInt + 1);
    }

    public long readColor() {
        Parcel $this$readColor_u2dhLqVG1s = parcel;
        byte availableFontPathsArray = $this$readColor_u2dhLqVG1s.readByte();
        long ENTITY_SIZE = 0;
        // Tag 1 maps to type 1L << 32 and tag 2 maps to 2L << 32; any other tag leaves type 0.
        if (availableFontPathsArray == 1) {
            ENTITY_SIZE = 4294967296L;
        } else if (availableFontPathsArray == 2) {
            ENTITY_SIZE = 8589934592L;
        }
        long j$segments$iv = ENTITY_SIZE;
        // For type 0 no float follows the tag, so none is read.
        if (TextUnitType.isSame(j$segments$iv, 0L)) {
            return TextUnitValues.Unspecified;
        }
        return TextUnitFactory.pack($this$readColor_u2dhLqVG1s.readFloat(), j$segments$iv);
    }

    public void writeByte(byte v) {
        parcel.writeByte(v);
    }

    public void writeFloat(float v) {
        parcel.writeFloat(v);
    }

    public void writeColor(long value) {
        long j$segments$iv = TextUnitValues.getType(value);
        // Types map to tags with the same constants readColor uses, so types 0, 1 and 2 round-trip
        // through the byte.
        byte table = TextUnitType.isSame(j$segments$iv, 0L) ? (byte) 0 : TextUnitType.isSame(j$segments$iv, 4294967296L) ? (byte) 1 : TextUnitType.isSame(j$segments$iv, 8589934592L) ? (byte) 2 : (byte) 0;
        writeByte(table);
        if (!TextUnitType.isSame(TextUnitValues.getType(value), 0L)) {
            writeFloat(TextUnitValues.getValue(value));
        }
    }

}
