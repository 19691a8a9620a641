package unnamed;

/**
 * The markdown renderer's colors (read from MarkdownLocals.COLORS); text is the packed color of
 * body text, used where a block (e.g. a quote bar) has no color of its own.
 */
public final class MarkdownColors {
    /**
     * Stored as a long, not an int; callers pass the packed value unchanged.
     */
    public final long text;

    public MarkdownColors(long text) {
        this.text = text;
    }
}
