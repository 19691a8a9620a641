/*
 * An immutable byte string over a backing array. Copying, UTF-8 decoding, equality and hashing go
 * through size() and offset(), so they follow a subclass that narrows the range. The static
 * checkRange validates a slice's bounds. The hash is computed on first use and kept.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable byte string over a backing array (as protobuf's ByteString); subclasses may view
 * a slice of the array (offset, size).
 */
public class ByteSequence {
    public final byte[] bytes;
    /**
     * Zero means not yet computed; hashCode never stores 0.
     */
    private int hash;

    public ByteSequence(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    /** Checks 0 <= start <= end <= size; returns end - start. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // ORing the four values gives a negative result when any one of them is negative, so one
        // test covers every bound. For example, start 2, end 5 and size 4 give size - end = -1,
        // which leads to the end-index message.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    public int size() {
        return this.bytes.length;
    }

    /** Where the bytes start in the backing array. */
    public int offset() {
        return 0;
    }

    /** Copies the first count bytes into target from index 0. */
    public void copyTo(int count, byte[] target) {
        // count must not exceed the bytes left after offset(), and target must hold count bytes;
        // otherwise System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, offset(), target, 0, count);
    }

    public final byte[] toByteArray() {
        int size = size();
        byte[] copy = new byte[size];
        copyTo(size, copy);
        return copy;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final String toStringUtf8() {
        return new String(this.bytes, offset(), size(), StandardCharsets.UTF_8);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        ByteSequence that = (ByteSequence) other;
        // Sequences of different sizes return early. For equal sizes, only each side's visible
        // range is compared, so slices of different arrays with the same bytes are equal.
        if (that.size() != size()) {
            return false;
        }
        return Arrays.equals(this.bytes, offset(), offset() + size(), that.bytes, that.offset(), that.offset() + that.size());
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = size;
            // Starts from the size and folds in each signed byte times 31. For example, the single
            // byte 1 gives 1*31+1 = 32.
            for (int i = offset(); i < offset() + size; i++) {
                h = h * 31 + this.bytes[i];
            }
            // A result of 0 becomes 1 so that 0 can keep meaning not yet computed; for example, an
            // empty sequence hashes to 1.
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    @Override
    public String toString() {
        return "<ByteString size=" + size() + ">";
    }
}
