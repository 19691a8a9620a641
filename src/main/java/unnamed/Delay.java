/*
 * Holds a fixed set of token constants, each an EventListener built from a name and true, plus two
 * binary searches over the sorted prefix of an int or a long key array. The constants hold no
 * state of their own and are only read. The searches share one contract: a found index is zero or
 * more, and a miss is a negative value that the caller turns back into the insertion point with
 * ~result.
 */
package unnamed;

/**
 * Markdown token types of the lexer and block parsers (leaf types of the markdown tree), and the
 * sorted-key binary search of the sparse arrays.
 */
public final class Delay {
    /**
     * Each constant is a distinct instance, so two tokens with the same name string built
     * elsewhere would not be the same object as these.
     */
    public static final EventListener TEXT = new EventListener("TEXT", true);
    public static final EventListener NEWLINE = new EventListener("NEWLINE", true);
    public static final EventListener SPACE = new EventListener("SPACE", true);
    public static final EventListener BLANK = new EventListener("BLANK", true);
    public static final EventListener BULLET = new EventListener("BULLET", true);
    public static final EventListener RULE = new EventListener("RULE", true);
    public static final EventListener EOF = new EventListener("EOF", true);
    public static final EventListener HTML = new EventListener("HTML", true);
    public static final EventListener LINE_END = new EventListener("LINE_END", true);
    public static final EventListener ESCAPE = new EventListener("ESCAPE", true);
    public static final EventListener ENTITY = new EventListener("ENTITY", true);
    public static final EventListener PREFIX = new EventListener("PREFIX", true);
    public static final EventListener SUFFIX = new EventListener("SUFFIX", true);
    public static final EventListener OPEN = new EventListener("OPEN", true);
    public static final EventListener CLOSE = new EventListener("CLOSE", true);
    public static final EventListener COLON = new EventListener("COLON", true);
    public static final EventListener TAIL = new EventListener("TAIL", true);
    public static final EventListener CONTENT_LINE = new EventListener("CONTENT_LINE", true);
    public static final EventListener CLOSING_LINE = new EventListener("CLOSING_LINE", true);
    public static final EventListener OPEN_EMPHASIS = new EventListener("OPEN_EMPHASIS", true);
    public static final EventListener CLOSE_EMPHASIS = new EventListener("CLOSE_EMPHASIS", true);
    public static final EventListener EMPHASIS_DELIMITER = new EventListener("EMPHASIS_DELIMITER", true);
    /** Marker token of a broken-up text range, and the whitespace after it. */
    public static final EventListener marker = new EventListener("MARKER", true);
    public static final EventListener space = new EventListener("WHITE_SPACE", true);

    private Delay() {
    }

    /**
     * Binary search over the first size entries of a sorted key array: the index of key, or
     * -(insertion point) - 1 when it is absent.
     */
    public static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        // Only indices 0 to size - 1 are searched, so entries past size are ignored; with size 0
        // the loop never runs and the result is ~0, that is -1.
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high goes past
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = keys[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                // With repeated keys this returns whichever equal entry the halving lands on, not
                // always the first.
                return mid;
            }
        }
        // For example, keys {2, 5, 9}, size 3, key 6: mid 1 holds 5 < 6 so low = 2, then mid 2
        // holds 9 > 6 so high = 1. The loop ends and ~2 = -3 is returned, from which ~(-3) = 2
        // gives the slot where 6 would go.
        return ~low;
    }

    /**
     * Same steps and result rule as the int form, with long keys compared directly.
     */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = keys[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
