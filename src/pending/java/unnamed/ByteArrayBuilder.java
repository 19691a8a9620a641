/*
 * Byte-collecting cursor: next() copies the first count bytes of buffer into a new
 * ByteArrayResult, while setPosition only grows capacity and getPosition reports count.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends Cursor3 {
    public byte[] buffer;
    public int count;

    @Override
    public final Object next() {
        return new ByteArrayResult(Arrays.copyOf(buffer, count));
    }

    // Grows the buffer so that it holds at least index bytes.
    @Override
    public final void setPosition(int index) {
        if(buffer.length < index) {
            // Growth doubles the length unless the request is larger: length 8 with index 20 gives
            // 20, with index 10 gives 16.
            final int newSize = buffer.length * 2;
            buffer = Arrays.copyOf(buffer, index >= newSize ? index : newSize);
        }
    }

    @Override
    public final int getPosition() {
        return count;
    }
}
