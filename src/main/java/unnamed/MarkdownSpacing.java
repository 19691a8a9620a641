package unnamed;

/**
 * The markdown renderer's stroke dimensions (read from MarkdownLocals.SPACING); barWidth is the
 * thickness in dp of the bar drawn beside a block quote.
 */
public final class MarkdownSpacing {
    public final float barWidth;

    /**
     * Nothing checks the width here; any float passes through as given.
     */
    public MarkdownSpacing(float barWidth) {
        this.barWidth = barWidth;
    }
}
