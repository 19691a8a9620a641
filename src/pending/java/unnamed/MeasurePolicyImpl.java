/*
 * Implements two layout policies, chosen by variant. Variant 0 passes a layout direction to a
 * window attachment and reports an empty 0×0 layout that places nothing. The other variant splits
 * children by whether their parent data is a SelfMapper. It measures the other children against
 * index-matched Bounds from the second value source and measures SelfMapper children with
 * measureAll using the first source. It then fills the maximum constraints and hands both groups
 * to a placement lambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl implements LayoutPolicy {
    public final int variant;
    public final Object first;
    public final Object second;

    public MeasurePolicyImpl(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final SizedContent measure(MeasureContext measureContext, List list, long j) {
        switch (this.variant) {
            case 0:
                ((WindowAttachment) this.first).setParentLayoutDirection((LayoutDirectionValue) this.second);
                return measureContext.layout(0, 0, AlignmentLines.EMPTY, PlacementDefaults.EMPTY);
            default: {
                int size = list.size();
                ArrayList measurables = new ArrayList(size);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Object obj = list.get(i);
                    // Order is kept, so the i-th Bounds pairs with the i-th non-SelfMapper child.
                    // The bounds list must not be longer than this list.
                    if (!(((MeasurableItem) obj).getParentData() instanceof SelfMapper)) {
                        measurables.add(obj);
                    }
                }
                List boundsList = (List) ((ValueSource) this.second).get();
                ArrayList placed;
                if (boundsList != null) {
                    placed = new ArrayList(boundsList.size());
                    int boundsCount = boundsList.size();
                    for (int i = 0; i < boundsCount; i++) {
                        Bounds bounds = (Bounds) boundsList.get(i);
                        GenericPair pair;
                        // A null Bounds skips its child but still uses up the index, so later
                        // bounds stay aligned with their own children.
                        if (bounds != null) {
                            float top = bounds.top;
                            float left = bounds.left;
                            // Sizes are floored, so left 10.4 and right 60.9 give a width of 50.
                            MeasuredItem measured = ((MeasurableItem) measurables.get(i))
                                    .measure(ConstraintsHelper.create((int) (float) Math.floor(bounds.right - left),
                                    (int) (float) Math.floor(bounds.bottom - top), 5));
                            int x = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long packedOffset = Math.round(top) & 0xffffffffL | (long) x << 32;
                            pair = new GenericPair(measured, new PackedOffset(packedOffset));
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            placed.add(pair);
                        }
                    }
                } else {
                    // With no bounds list, nothing is measured here and placed stays null for the
                    // placement lambda.
                    placed = null;
                }
                int size2 = list.size();
                ArrayList selfMapped = new ArrayList(size2);
                int count2 = list.size();
                for (int i = 0; i < count2; i++) {
                    Object obj = list.get(i);
                    if (((MeasurableItem) obj).getParentData() instanceof SelfMapper) {
                        selfMapped.add(obj);
                    }
                }
                ArrayList measuredSelfMapped = CoroutineLauncher.measureAll(selfMapped, (ValueSource) this.first);
                // The layout always takes the largest size the constraints allow, whatever size
                // its children have.
                return measureContext.layout(ConstraintValues.maxWidth(j), ConstraintValues.maxHeight(j), AlignmentLines.EMPTY, new TaskLambda(placed, measuredSelfMapped, 9));
            }
        }
    }
}
