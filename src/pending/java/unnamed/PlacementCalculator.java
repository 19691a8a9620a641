/*
 * Placement callback for a run of measured children. It places children startIndex through
 * endIndex minus one, each with its childSpacings entry and an aligned offset shifted by an
 * optional base offset.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.unit.LayoutDirection;

public final class PlacementCalculator implements Callback {
    public final int[] baseOffsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final Placeable[] children;
    public final LayoutPolicy layoutContext;
    public final int sizeMode;
    public final LayoutDirection layoutDirection;
    public final int[] childSpacings;

    public PlacementCalculator(int[] baseOffsets, int offsetIndex, int startIndex, int endIndex, Placeable[] children, LayoutPolicy layoutContext, int sizeMode, LayoutDirection layoutDirection, int[] childSpacings) {
        this.baseOffsets = baseOffsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children;
        this.layoutContext = layoutContext;
        this.sizeMode = sizeMode;
        this.layoutDirection = layoutDirection;
        this.childSpacings = childSpacings;
    }

    @Override
    public final Object transform(Object obj) {
        ParentDataHolder parentDataHolder;
        PlacementScope placementScope = (PlacementScope) obj;
        int i = 0;
        // Without baseOffsets the shift is 0. Otherwise the entry at offsetIndex is added to every
        // child's aligned value.
        if (baseOffsets != null) {
            i = baseOffsets[offsetIndex];
        }
        int index = startIndex;
        while (index < endIndex) {
            Placeable placeable = children[index];
            Object parentData = placeable.j();
            if (parentData instanceof ParentDataHolder) {
                parentDataHolder = (ParentDataHolder) parentData;
            } else {
                parentDataHolder = null;
            }
            // the child's own alignment wins over the policy's default one
            ListUtils alignment;
            if (parentDataHolder == null || (alignment = parentDataHolder.c) == null) {
                alignment = layoutContext.d;
            }
            // childSpacings is indexed from the run's start, not from the children array: with
            // startIndex 3 and endIndex 5, children 3 and 4 read childSpacings[0] and [1]. The
            // alignment receives sizeMode, placeable.V() and the layout direction.
            PlacementScope.g(placementScope, placeable, childSpacings[index - startIndex], alignment.g(sizeMode, placeable.V(), layoutDirection) + i);
            index++;
        }
        // Returns Unit as the callback result, since the placement itself is the only effect.
        return Unit.INSTANCE;
    }
}
