package unnamed;

/**
 * Base of the accessibility text segment iterators: holds the text and answers the range
 * following or preceding an offset as {start, end}, or null when there is none.
 */
public abstract class BaseSegmenter {
    public String text;

    public final String getText() {
        String current = this.text;
        if (current == null) {
            // The text must be set before asking for ranges; reading it while unset fails at once.
            throw new IllegalStateException("text has not been set");
        }
        return current;
    }

    public void setText(String text) {
        this.text = text;
    }

    public abstract int[] followingRange(int offset);

    public abstract int[] precedingRange(int offset);

    /** {start, end}, or null for an empty or negative range. */
    public final int[] createRange(int start, int end) {
        // For example, (3, 3) and (-1, 5) both give null. The order of start and end is not
        // checked.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
