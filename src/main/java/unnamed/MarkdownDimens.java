package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * The markdown renderer's paddings (read from MarkdownLocals.DIMENS), in dp: the gap between blocks,
 * the vertical padding of a list, the space above and below each list item, the indent per list
 * level, the code-block padding, the block-quote padding, the spacing of the paragraphs inside a
 * quote and the insets of the quote bar. The constructor takes them in that order.
 */
public final class MarkdownDimens {
    public final float block;
    public final float listPadding;
    public final float itemTopPadding;
    public final float itemBottomPadding;
    public final float listIndent;
    public final PaddingValues codeBlock;
    /**
     * quotePadding and quoteSpacing share the ShapeRef type, so swapping those two also compiles
     * unnoticed.
     */
    public final ShapeRef quotePadding;
    public final ShapeRef quoteSpacing;
    public final QuoteShape quoteShape;

    /**
     * Five floats come first with the same type, so swapped arguments still compile and only show
     * up as wrong spacing. Keep callers in the documented order.
     */
    public MarkdownDimens(float block, float listPadding, float itemTopPadding, float itemBottomPadding, float listIndent,
            PaddingValues codeBlock, ShapeRef quotePadding, ShapeRef quoteSpacing, QuoteShape quoteShape) {
        this.block = block;
        this.listPadding = listPadding;
        this.itemTopPadding = itemTopPadding;
        this.itemBottomPadding = itemBottomPadding;
        this.listIndent = listIndent;
        this.codeBlock = codeBlock;
        this.quotePadding = quotePadding;
        this.quoteSpacing = quoteSpacing;
        this.quoteShape = quoteShape;
    }
}
