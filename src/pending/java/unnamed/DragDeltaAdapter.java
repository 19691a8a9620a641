package unnamed;

import androidx.compose.runtime.FloatState;

import kotlin.coroutines.Continuation;

public final class DragDeltaAdapter implements NestedScrollListener {
    public final DragState dragState;
    public final Callback deltaConsumer;

    /**
     * Applies the vertical drag delta to the animator's offset and reports the consumed amount.
     */
    @Override
    public long onDrag(long consumed, int axis, long available) {
        // Only axis 1 moves the animator; every other axis consumes nothing.
        switch (axis) {
            case 0:
                return 0L;

            case 1:
                break;

            default:
                return 0L;
        }

        // The low 32 bits of the packed offset hold the vertical component.
        float delta = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));

        ScaleAnimator animator = dragState.animator;

        float clamped = animator.clamp(delta);
        FloatState floatState = animator.offsetState;
        float previous;

        // A NaN offset counts as 0, so the first drag reports the whole clamped value as consumed.
        if (Float.isNaN(floatState.get())) {
            previous = 0.0f;
        } else {
            previous = floatState.get();
        }

        floatState.set(clamped);

        // Reports only the change actually applied; for example previous 10 and clamped 4 consume
        // -6.
        return packVertical(clamped - previous);
    }

    // Packs the value as the vertical half of an offset with a zero horizontal half.
    public long packVertical(float value) {
        long xBits = Float.floatToRawIntBits(0.0f);
        return Float.floatToRawIntBits(value) & 0xFFFFFFFFL | xBits << 32;
    }

    /**
     * Consumes upward deltas from drag input before nested scroll processing.
     */
    @Override
    public long onPreScroll(long delta, int source) {
        float y = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
        // Only upward deltas from source 1 are taken; NaN also fails this check and passes
        // through.
        if (!(y < 0.0f)) return 0L;

        if (source != 1) return 0L;

        ScaleAnimator animator = dragState.animator;
        float clamped = animator.clamp(y);
        FloatState floatState = animator.offsetState;
        float previous;

        if (Float.isNaN(floatState.get())) {
            previous = 0.0f;
        } else {
            previous = floatState.get();
        }

        floatState.set(clamped);

        return packVertical(clamped - previous);
    }

    /**
     * Passes an upward fling to the callback while the animator is above its lower bound.
     */
    @Override
    public Object onPreFling(long velocity, Continuation continuation) {
        float vertical = PackedVelocity.getY(velocity);

        DragState state = this.dragState;
        float currentGestureArea = state.animator.maxScale();
        float maxGestureArea = state.animator.range().lower();

        // An upward fling is consumed only while the animator's maximum scale is above the lower
        // bound of its range; otherwise zero velocity is returned as consumed.
        boolean shouldConsume = vertical < 0.0f && currentGestureArea > maxGestureArea;

        if (shouldConsume) {
            Float vyObj = new Float(vertical);
            deltaConsumer.invoke(vyObj);
        } else {
            velocity = 0L;
        }

        long result = velocity;
        return new PackedVelocity(result);
    }

    /**
     * Passes the remaining fling velocity to the callback.
     */
    @Override
    public Object onPostFling(long consumed, long available, Continuation continuation) {
        // All remaining velocity is reported as consumed after the callback gets its vertical
        // part.
        float vy = PackedVelocity.getY(available);

        Float vyObj = new Float(vy);
        deltaConsumer.invoke(vyObj);
        return new PackedVelocity(available);
    }

    public DragDeltaAdapter(DragState dragState, Callback deltaConsumer) {
        this.dragState = dragState;
        this.deltaConsumer = deltaConsumer;
    }
}
