package unnamed;

/**
 * Clamps a packed text range (start high 32 bits, end low 32 bits) into [0, length].
 */
public final class TextRangeBounds {
    private TextRangeBounds() {
    }

    public static long coerce(long range, int length) {
        int start = OffsetUtils.start(range);
        int end = OffsetUtils.end(range);
        // Example with length 5: start -2 becomes 0 and end 9 becomes 5, giving the packed range
        // (0, 5).
        int coercedStart = Math.max(0, Math.min(start, length));
        int coercedEnd = Math.max(0, Math.min(end, length));
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return (((long) coercedStart) << 32) | (coercedEnd & 0xFFFFFFFFL);
    }
}
