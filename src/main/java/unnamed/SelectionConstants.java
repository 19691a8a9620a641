package unnamed;

/**
 * Reads a text selection packed in one long (the real TextRange value: start in the high 32 bits,
 * end in the low 32 bits).
 */
public final class SelectionConstants {
    /** The collapsed selection at offset 0. */
    public static final long emptyRange = 0L;

    private SelectionConstants() {
    }

    public static int start(long range) {
        // The arithmetic shift takes the high half. For example, 0x0000000300000007 gives start 3
        // and end 7.
        return (int) (range >> 32);
    }

    public static int end(long range) {
        // Masking keeps only the low 32 bits as the end.
        return (int) (range & 0xFFFFFFFFL);
    }

    /** True when start and end are the same offset (a cursor, nothing selected). */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean hasSelection(long range) {
        return !isCollapsed(range);
    }
}
