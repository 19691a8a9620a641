package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends Cursor3 {

    public short[] buffer;

    public int size;

    @Override
    public final Object next() {

        // Returns a copy trimmed to size, so later writes to buffer do not reach it.
        short[] current = buffer;

        return Arrays.copyOf(current, this.size);
    }

    // Grows the buffer to at least capacity, doubling its length when that is larger.
    @Override
    public final void setPosition(int capacity) {
        short[] current = this.buffer;
        if(current.length <  capacity) {
            int doubled = current.length * 2;
            this.buffer = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }

}
