package unnamed;

/**
 * A text range packed in one long (start in the high 32 bits, end in the low 32 bits), as Compose's
 * TextRange value class holds it; boxed when an object is needed, with the static readers the Java
 * files call on the packed value.
 */
public final class OffsetUtils {
    public final long packed;

    public OffsetUtils(long packed) {
        this.packed = packed;
    }

    /**
     * Start comes from the high half and end from the low half. For example, 0x0000000300000007
     * gives start 3 and end 7.
     */
    public static int start(long packed) { return (int) (packed >> 32); }
    public static int startOf(long packed) { return (int) (packed >> 32); }
    /**
     * The mask keeps only the low 32 bits. The int cast then turns bit 31 back into the sign.
     */
    public static int end(long packed) { return (int) (packed & 0xFFFFFFFFL); }
    public static int endOf(long packed) { return (int) (packed & 0xFFFFFFFFL); }

    /** True when start == end (a cursor, no selection). */
    public static boolean isCollapsed(long packed) { return start(packed) == end(packed); }

    /**
     * Two packed longs are equal exactly when both start and end match, so comparing the longs is
     * enough.
     */
    public static boolean sameRange(long first, long second) { return first == second; }

    /** The empty range at offset 0 (TextRange.Zero). */
    public static final long ZERO = 0L;
    /** Read where the files touch the TextRange companion (class initialisation only). */
    public static final int DEFAULT_OFFSET = 0;

    /** Stability flag of the boxed range, read by hashCode bodies (ranges are stable values). */
    public static final int stable = 1;

    public static boolean rangesEqual(long first, long second) { return first == second; }

    public static int getStart(long packed) { return start(packed); }
    public static int getEnd(long packed) { return end(packed); }

    /** TextRange's collapsed: an empty range (no characters), read under these names too. */
    public static boolean isMissing(long packed) { return isCollapsed(packed); }
    public static boolean d(long packed) { return isCollapsed(packed); }

    /** TextRange's max and min: the larger and the smaller of start and end. */
    public static int f(long packed) { return Math.max(start(packed), end(packed)); }
    /**
     * For a reversed range such as start 7 and end 3, f gives 7 and g gives 3, so getLength is 4
     * either way.
     */
    public static int g(long packed) { return Math.min(start(packed), end(packed)); }

    /** TextRange's reversed: start lies after end. */
    public static boolean h(long packed) { return start(packed) > end(packed); }

    /** TextRange's length: the number of characters between min and max. */
    public static int getLength(long packed) { return f(packed) - g(packed); }

    public static boolean equalsPacked(long first, long second) { return first == second; }

    public static String format(long packed) { return "TextRange(" + start(packed) + ", " + end(packed) + ')'; }

    @Override
    public boolean equals(Object other) {
        // This is equal only to another boxed OffsetUtils, never to a raw Long holding the same
        // bits.
        return other instanceof OffsetUtils && ((OffsetUtils) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(this.packed) + ", " + end(this.packed) + ')';
    }
}
