package unnamed;

/**
 * Little-endian field readers for ZIP headers held in a byte array.
 */
public final class ZipBytes {
    private ZipBytes() {
    }

    public static int readUnsignedShort(int offset, byte[] bytes) {
        // offset + 1 must lie inside the array. Bytes 0x34, 0x12 give 0x1234.
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    public static long readUnsignedInt(int offset, byte[] bytes) {
        // Returned as a long, so values above 0x7FFFFFFF stay positive.
        return ((long) readUnsignedShort(offset, bytes)) | (((long) readUnsignedShort(offset + 2, bytes)) << 16);
    }
}
