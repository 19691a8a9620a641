package unnamed;

/**
 * Where an opening marker was found in the buffer, and which pattern it opens.
 */
public final class TagMatch {
    /**
     * The position in the buffer where the opening marker was found.
     */
    public final int index;
    public final TagPattern pattern;

    public TagMatch(int index, TagPattern pattern) {
        this.index = index;
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        return "TagMatch(index=" + this.index + ", pattern=" + this.pattern + ")";
    }
}
