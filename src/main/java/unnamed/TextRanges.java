package unnamed;

/**
 * Text ranges packed in a long (start in the high, end in the low 32 bits). ZERO / zero is the int the
 * decompiled code reads from the range companion before it uses packed ranges (always 0).
 */
public final class TextRanges {
    public static final int ZERO = 0;
    public static final int zero = 0;

    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        // The mask keeps only the low 32 bits, so the start in the high half never leaks into end.
        return (int) (range & 4294967295L);
    }

    public static long of(int start, int end) {
        return TextRange.create(start, end);
    }
}
