/*
 * Computes a selection anchor for a text offset in three steps. It takes the range that k returns
 * for the offset, keeps both ends of that range on the line index supplied lazily, and then picks
 * the end that is not the fixed anchor offset.
 */
package unnamed;

public final class SelectionOffset implements ValueSource {
    public final LayoutHolder layout;
    public final int offset;
    public final int anchorOffset;
    public final TextLayoutSource directionState;
    public final LazyValue lazyLineIndex;

    public SelectionOffset(LayoutHolder layoutHolder, int offset, int anchorOffset, TextLayoutSource direction, LazyValue lazy) {
        this.layout = layoutHolder;
        this.offset = offset;
        this.anchorOffset = anchorOffset;
        this.directionState = direction;
        this.lazyLineIndex = lazy;
    }

    public final Object getValue2() {
        int intValue = ((Number) this.lazyLineIndex.getValue()).intValue();
        TextLayoutSource direction = this.directionState;
        boolean isActive = direction.isActive();
        boolean crossed = direction.getBounds() == d81.CROSSED;
        LayoutHolder layout = this.layout;
        s37 textLayoutResult = layout.textLayout;
        int offset = this.offset;
        long range = textLayoutResult.k(offset);
        s37 textLayoutResult2 = layout.textLayout;
        LineLayout lineLayout = textLayoutResult2.b;
        int defaultOffset = OffsetUtils.defaultValue;
        // The range packs its start in the high 32 bits and its end in the low 32 bits.
        int startOffset = (int) (range >> 32);
        int startLine = lineLayout.lineForOffset(startOffset);
        int lineCount = lineLayout.lineCount;
        // Clamp both ends of the range onto the requested line
        if (startLine != intValue) {
            // A line index at or beyond lineCount is clamped to the last line, here and for the
            // end offset below.
            startOffset = intValue >= lineCount ? textLayoutResult2.h(lineCount - 1) : textLayoutResult2.h(intValue);
        }
        int endOffset = (int) (4294967295L & range);
        int endLine = lineLayout.lineForOffset(endOffset);
        if (endLine != intValue) {
            endOffset = intValue >= lineCount ? lineLayout.lineEnd(lineCount - 1, false) : lineLayout.lineEnd(intValue, false);
        }
        int anchor = this.anchorOffset;
        // If one end already sits on the anchor, the other end is used.
        if (startOffset == anchor) {
            return layout.anchorForOffset(endOffset);
        }
        if (endOffset == anchor) {
            return layout.anchorForOffset(startOffset);
        }
        // Otherwise direction decides: when isActive xor crossed holds, the end is chosen only if
        // offset > end, and if not, the end is chosen when offset >= start. Example: start 10, end
        // 20 and offset 15 give end 20 without the xor and start 10 with it.
        return layout.anchorForOffset(((isActive ^ crossed ? offset > endOffset : offset >= startOffset) ? 1 : 0) != 0 ? endOffset : startOffset);
    }
}
