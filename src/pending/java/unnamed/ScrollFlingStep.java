/*
 * Runs one step of a drag-driven scroll toward the item at index, given the drag state. While the
 * item is not visible it scrolls by the change in the drag value since the last step, with
 * offsetState holding what has already been applied, and it cancels the drag when the scroller
 * falls short or the value passes threshold. Past the item it snaps to it and clears flag; once
 * the item is visible it ends the step by throwing FlingException.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollFlingStep implements Callback {
    public final ToolContext context;
    public final int index;
    public final float velocity;
    public final FloatValue offsetState;
    public final BooleanFlag flag;
    public final boolean reverse;
    public final float threshold;
    public final Counter bounds;
    public final int range;
    public final ValueHolder3 failure;

    public ScrollFlingStep(ToolContext context, int index, float velocity, FloatValue offsetState, BooleanFlag flag, boolean reverse, float threshold, Counter bounds, int range, ValueHolder3 failure) {
        this.context = context;
        this.index = index;
        this.velocity = velocity;
        this.offsetState = offsetState;
        this.flag = flag;
        this.reverse = reverse;
        this.threshold = threshold;
        this.bounds = bounds;
        this.range = range;
        this.failure = failure;
    }

    @Override
    public final Object transform(Object obj) {
        ToolContext context = this.context;
        CacheStore2 state = (CacheStore2) context.scrollState;
        DragState dragState = (DragState) obj;
        int index = this.index;
        boolean visible = FlingUtils.isTargetVisible(context, index);
        BooleanFlag flag = this.flag;
        boolean reverse = this.reverse;
        Unit unitValue = UnitValue.instance;
        if (!visible) {
            float velocity = this.velocity;
            float current;
            // The drag value is capped at the velocity field in the direction of its sign: with
            // velocity 500 and value 320 the step uses 320, with value 650 it uses 500.
            if (velocity > 0.0f) {
                current = ((Number) dragState.value.getValue()).floatValue();
                if (!(current > velocity)) {
                    velocity = current;
                }
            } else {
                current = ((Number) dragState.value.getValue()).floatValue();
                if (!(current < velocity)) {
                    velocity = current;
                }
            }
            FloatValue floatValue = this.offsetState;
            float delta = velocity - floatValue.value;
            float consumed = ((FloatTransform) context.scroller).transform(delta);
            if (!FlingUtils.isTargetVisible(context, index) && !FlingUtils.isPastTarget(reverse, context, index)) {
                // Consuming less than the delta cancels the drag and clears flag; with offset 200
                // and value 320, consuming 80 of the 120 stops here, while consuming all 120 moves
                // the offset to 320.
                if (delta != consumed) {
                    dragState.cancel();
                    flag.value = false;
                    return unitValue;
                }
                floatValue.value += delta;
                float threshold = this.threshold;
                if (reverse) {
                    if (((Number) dragState.value.getValue()).floatValue() > threshold) {
                        dragState.cancel();
                    }
                } else if (((Number) dragState.value.getValue()).floatValue() < (-threshold)) {
                    dragState.cancel();
                }
                // With at least two counted items and the target more than range items away, the
                // list jumps to within range of it: going forward with index 10, anchor 20 and
                // range 5, it jumps to item 15.
                int count = this.bounds.count;
                int range = this.range;
                if (reverse) {
                    if (count >= 2 && index - context.firstVisibleIndex() > range) {
                        state.scrollToItem(index - range, 0);
                    }
                } else if (count >= 2 && state.anchorIndex() - index > range) {
                    state.scrollToItem(index + range, 0);
                }
            }
        }
        if (FlingUtils.isPastTarget(reverse, context, index)) {
            state.scrollToItem(index, 0);
            flag.value = false;
            dragState.cancel();
            return unitValue;
        }
        if (FlingUtils.isTargetVisible(context, index)) {
            int distance = ToolContext.offsetOf(context, index);
            throw new FlingException(distance, (FlingConfig) this.failure.value);
        }
        return unitValue;
    }
}
