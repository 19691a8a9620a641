/*
 * Places a popup menu relative to its anchor within the window. The constructor turns the packed
 * content offset into pixel margins and builds the solvers. adjust tries two anchor-relative
 * horizontal solvers and then a window solver chosen by which half of the window holds the anchor
 * center, keeping the first result that fits. It does the same vertically with three anchor
 * solvers, a window solver and a stricter margin test. It then packs both offsets into one long
 * and reports the resulting bounds to onPositionCalculated. Equality and hash use the four
 * constructor inputs and derived margin, not the solvers.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class DropdownMenuPositionProvider implements Adjuster {
    public final long contentOffset;
    public final Density density;
    public final int verticalMargin;
    public final ComposeLambda10 onPositionCalculated;
    public final AnchorHorizontalSolver startAnchor;
    public final AnchorHorizontalSolver endAnchor;
    public final WindowHorizontalSolver aboveAnchor;
    public final WindowHorizontalSolver belowAnchor;
    public final AnchorVerticalSolver leftAlignment;
    public final AnchorVerticalSolver rightAlignment;
    public final AnchorVerticalSolver centerAlignment;
    public final WindowVerticalSolver topPlacement;
    public final WindowVerticalSolver bottomPlacement;

    public DropdownMenuPositionProvider(long contentOffset, Density density, ComposeLambda10 onPositionCalculated) {
        // 48 rounded to pixels by the density; the vertical fit test keeps this much room at the
        // top and bottom of the window.
        int verticalMargin = density.roundToPx(48.0f);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = verticalMargin;
        this.onPositionCalculated = onPositionCalculated;
        // The high 32 bits of contentOffset hold the x offset as float bits; rounded to pixels, it
        // is the margin of both anchor-horizontal solvers.
        int startMargin = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        Alignment.Horizontal startAlign;
        this.startAnchor = new AnchorHorizontalSolver(startAlign = AlignmentDefaults.start, startAlign, startMargin);
        Alignment.Horizontal endAlign;
        this.endAnchor = new AnchorHorizontalSolver(endAlign = AlignmentDefaults.end, endAlign, startMargin);
        this.aboveAnchor = new WindowHorizontalSolver(ComposeHelpers.alignStart);
        this.belowAnchor = new WindowHorizontalSolver(ComposeHelpers.alignEnd);
        // The low 32 bits hold the y offset, used as the margin of all three anchor-vertical
        // solvers.
        int centerMargin = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 4294967295L)));
        Alignment.Vertical topPlace;
        Alignment.Vertical bottomPlace;
        // The anchor-vertical solvers take the alignment pairs (top, bottom), (bottom, top) and
        // (centerVertically, top) in that order.
        this.leftAlignment = new AnchorVerticalSolver(topPlace = AlignmentDefaults.top, bottomPlace = AlignmentDefaults.bottom, centerMargin);
        this.rightAlignment = new AnchorVerticalSolver(bottomPlace, topPlace, centerMargin);
        this.centerAlignment = new AnchorVerticalSolver(AlignmentDefaults.centerVertically, topPlace, centerMargin);
        // Window solvers for the last vertical attempt, each built with verticalMargin.
        this.topPlacement = new WindowVerticalSolver(topPlace, verticalMargin);
        this.bottomPlacement = new WindowVerticalSolver(bottomPlace, verticalMargin);
    }

    @Override
    public final long adjust(AnchorBounds anchor, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        int horizontalOffset;
        int verticalOffset;
        // anchor.center() and windowSize pack x in the high and y in the low 32 bits; e.g. an
        // anchor center x of 300 in a 1080-wide window is below 540, so aboveAnchor becomes the
        // fallback.
        int anchorX = (int) (anchor.center() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        WindowHorizontalSolver horizontal = anchorX < windowWidth / 2 ? aboveAnchor : belowAnchor;
        List horizontalSolvers = ArraysKt.listOf(new HorizontalPositionSolver[]{startAnchor, endAnchor, horizontal});
        int horizontalSize = horizontalSolvers.size();
        int index = 0;
        while (true) {
            if (index >= horizontalSize) {
                horizontalOffset = 0;
                break;
            }
            HorizontalPositionSolver solver = (HorizontalPositionSolver) horizontalSolvers.get(index);
            int contentX = (int) (contentSize >> 32);
            horizontalOffset = solver.position(anchor, windowSize, contentX, layoutDirection);
            // A candidate fits when it starts at or right of 0 and its right edge stays within
            // windowWidth, and the last solver is taken regardless; e.g. contentX 400 at offset
            // 700 in a 1080 window ends at 1100, so the next solver is tried.
            if (index == horizontalSolvers.size() - 1 || (horizontalOffset >= 0 && contentX + horizontalOffset <= windowWidth)) {
                break;
            }
            index++;
        }
        int anchorY = (int) (anchor.center() & 4294967295L);
        int windowHeight = (int) (windowSize & 4294967295L);
        WindowVerticalSolver vertical = anchorY < windowHeight / 2 ? topPlacement : bottomPlacement;
        List verticalSolvers = ArraysKt.listOf(new VerticalPositionSolver[]{leftAlignment, rightAlignment, centerAlignment, vertical});
        int verticalSize = verticalSolvers.size();
        int verticalIndex = 0;
        while (true) {
            if (verticalIndex >= verticalSize) {
                verticalOffset = 0;
                break;
            }
            VerticalPositionSolver solver = (VerticalPositionSolver) verticalSolvers.get(verticalIndex);
            int contentY = (int) (contentSize & 4294967295L);
            verticalOffset = solver.position(anchor, windowSize, contentY);
            if (verticalIndex == verticalSolvers.size() - 1) {
                break;
            }
            int margin = this.verticalMargin;
            // The vertical test also keeps verticalMargin clear at both ends: with margin 126,
            // height 2000 and contentY 500, offset 1400 fails because 1900 exceeds 1874.
            if (verticalOffset >= margin && contentY + verticalOffset <= windowHeight - margin) {
                break;
            }
            verticalIndex++;
        }
        // Masking the vertical value keeps a negative offset from filling the high 32 bits with
        // ones.
        long offset = (long) horizontalOffset << 32 | (long) verticalOffset & 4294967295L;
        // The callback gets the anchor and the bounds built from the chosen offset and contentSize
        // before the offset is returned.
        this.onPositionCalculated.apply(anchor, BoundsUtils.fromOffsetAndSize(offset, contentSize));
        return offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DropdownMenuPositionProvider) {
                DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) o;
                if (this.contentOffset == other.contentOffset && Objects2.areEqual(this.density, other.density) && this.verticalMargin == other.verticalMargin && Objects2.areEqual(this.onPositionCalculated, other.onPositionCalculated)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier in constructor order.
        int hash = Long.hashCode(this.contentOffset) * 31;
        int hash1 = (this.density.hashCode() + hash) * 31;
        int margin = HashRotate.combine(this.verticalMargin, hash1, 31);
        return this.onPositionCalculated.hashCode() + margin;
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffsetFormat.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
