package unnamed;

/**
 * A text range boxed as one value (start in the high, end in the low 32 bits of packedValue), as
 * an editing buffer holds its composition range (null: no composition).
 */
public final class SelectionRange {
    /** The companion marker the commit-text step reads (no value of its own). */
    public static final int marker = 0;

    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static SelectionRange of(int start, int end) {
        // The end is masked so that a negative end does not sign-extend over the start. For
        // example, of(1, 2) packs to 0x0000000100000002.
        return new SelectionRange(((long) start << 32) | (end & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        // The arithmetic shift brings back a negative start, and the int cast keeps the low 32
        // bits as the end.
        return "TextRange(" + (int) (this.packedValue >> 32) + ", " + (int) this.packedValue + ')';
    }
}
