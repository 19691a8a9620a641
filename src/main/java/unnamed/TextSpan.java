package unnamed;

/** A selection made by a pointer gesture: the range packed as start (high 32 bits) and end (low 32 bits). */
public final class TextSpan {
    public final long range;

    public TextSpan(long range) {
        this.range = range;
    }

    public final int getStart() {
        // The arithmetic shift keeps the sign, so a start packed with its top bit set reads back
        // negative.
        return (int) (range >> 32);
    }

    public final int getEnd() {
        return (int) (range & 4294967295L);
    }

    /** Whether other is the same range (false for null). */
    public final boolean isSame(TextSpan other) {
        return other != null && other.range == range;
    }

    /** Whether the range is a cursor (start equals end). */
    public final boolean isCollapsed() {
        return getStart() == getEnd();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the packed long, so spans with the same start and end are
        // equal.
        return other instanceof TextSpan && ((TextSpan) other).range == range;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(range);
    }
}
