/*
 * Growable long buffer whose next returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class LongListBuilder extends Cursor3 {
    public long[] values;
    public int size;

    @Override
    public final Object next() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void setPosition(int newSize) {
        long[] current = this.values;
        if(current.length < newSize) {
            int length = current.length;
            // Grows to double the length or to newSize, whichever is larger. For example, length 4
            // with newSize 5 gives 8, and with newSize 12 gives 12. size itself is unchanged.
            int capacity = length * 2;
            if(newSize >= capacity) {
                capacity = newSize;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
