/*
 * Measures a layout's children and sizes the layout from them, placing everything from the
 * top-start corner. Only kind 0 has a measure path, and every other kind throws. With no children
 * the layout takes the smallest size the constraints allow. With one child it takes that child's
 * size, clamped to the constraints. With several children every child is measured with the same
 * constraints, and the layout takes the widest width and the tallest height.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicy extends UnsupportedStage {
    /**
     * This shared instance uses kind 0, so its measure call succeeds.
     */
    public static final MeasurePolicy INSTANCE = new MeasurePolicy("Undefined intrinsics block and it is required", 0);

    public final int kind;

    public MeasurePolicy(String undefined_intrinsics_block_and_it_is_required, int i) {
        super(undefined_intrinsics_block_and_it_is_required);
        kind = i;
    }

    @Override
    public final SizedContent measure(MeasureScope2 m, List measurables, long constraints) {
        switch (kind) {
            case 0: {

                SizedContent result;
                int measurableCount = measurables.size();

                // Empty case: the layout uses the minimum width and height from the constraints,
                // and SwitchDispatcher.DEFAULT_MEASURE is its placement block.
                if (measurableCount != 0) {

                    Alignment alignment = Alignment.TopStart;

                    int maxHeight = 0;
                    int maxWidth;
                    Measurable measurable;

                    if (measurableCount != 1) {
                        final ArrayList<Measurable> placeables = new ArrayList<Measurable>(measurables.size());

                        var maxWidthCursor = 0;
                        maxHeight = 0;

                        int count = measurables.size();

                        // Children measuring 40x10 and 20x30 give 40x30, which is then clamped by
                        // constrainWidth and constrainHeight.
                        for (int i = 0; i < count; i++) {
                            measurable = ((Measurable2) measurables.get(i)).measure(constraints);
                            maxWidthCursor = Math.max(maxWidthCursor, measurable.width);
                            maxHeight = Math.max(maxHeight, measurable.height);
                            placeables.add(measurable);
                        }

                        // All measured children go to one MultiPlaceBlock, created with the tag 3.
                        result = m.measure(
                                ConstraintsKt.constrainWidth(constraints, maxWidthCursor),
                                ConstraintsKt.constrainHeight(constraints, maxHeight),
                                alignment,
                                new MultiPlaceBlock(3, placeables));
                    } else {
                        // The single-child path skips the list and places the child through a
                        // DrawLambda.
                        measurable = ((Measurable2) measurables.get(0)).measure(constraints);
                        maxWidth = measurable.width;
                        int height = measurable.height;
                        result = m.measure(
                                ConstraintsKt.constrainWidth(constraints, maxWidth),
                                ConstraintsKt.constrainHeight(constraints, height),
                                alignment,
                                new DrawLambda(measurable, 6));
                    }
                } else {
                    result = m.measure(
                            ConstraintsHelperKt.minWidth(constraints), ConstraintsHelperKt.minHeight(constraints), Alignment.TopStart,
                                SwitchDispatcher.DEFAULT_MEASURE);
                }

                return result;
            }
            default:
                // Any kind other than 0 fails on every call.
                throw new IllegalStateException("Undefined measure and it is required");
        }

    }
}
