/*
 * Static helpers that store integers most-significant byte first into byte arrays, plus a shared
 * zero-capacity ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteArrayWriter {

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);

    public static final void writeLongBigEndian(int index, long value, byte[] buffer) {
        for (int i = 0; i < 8; i++) {
            int shift = (7 - i) * 8;
            buffer[index + i] = (byte) ((value >>> shift) & 0xFF);
        }
    }

    public static final void writeShortBigEndian(byte[] buffer, short value) {
        for (int i = 0; i < 2; i++) {
            int shift = (1 - i) * 8;
            // The index is fixed rather than a parameter: bytes land in buffer[11] and buffer[12],
            // so buffer needs length 13 or more.
            buffer[11 + i] = (byte) ((value >>> shift) & 0xFF);
        }
    }
}
