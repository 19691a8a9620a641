package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * State of a stepped slider: holds the value, the thumb's pixel offset and the track geometry used
 * to map one to the other.
 */
public final class SliderState implements um1 {

    public Function1 onChange;
    public boolean flag;

    public final ky4 displayedValue;
    public final ky4 offset;
    public final ky4 velocity;
    public final int steps;
    public final cq0 valueRange;
    public final boolean snapToSteps;
    public final float[] stepFractions;

    public final ly4 horizontalTrackSize;
    public final ly4 verticalTrackSize;
    public final ly4 horizontalPadding;
    public final ly4 verticalPadding;
    public final Orientation orientation;

    public final gr4 gestureHandler;

    public final c9 onDragStart;
    public final uh4 dragState;
    public final oy4 draggingState;

    public SliderState(float initialValue, int steps, cq0 valueRange) {
        this.steps = steps;
        this.valueRange = valueRange;

        // Current slider value
        this.displayedValue = new ky4(initialValue);

        // Values are always snapped to the step positions
        this.snapToSteps = true;

        // Step positions as fractions of the track
        float[] fractions;
        if (steps == 0) {
            // No steps means an empty array, so snapping has no stops to use.
            fractions = new float[0];
        } else {
            // With steps intermediate stops there are steps + 1 gaps; for example steps = 3 gives
            // 0, 0.25, 0.5, 0.75, 1.
            int totalStops = steps + 2; // steps + start(0.0) + end(1.0)
            fractions = new float[totalStops];

            // Calculate progress from 0.0 to 1.0 for each step
            for (int i = 0; i < totalStops; i++) {
                fractions[i] = (float) i / (steps + 1);
            }
        }
        this.stepFractions = fractions;

        // Pixel dimensions
        this.horizontalTrackSize = new ly4(0);
        this.verticalTrackSize = new ly4(0);
        this.horizontalPadding = new ly4(0);
        this.verticalPadding = new ly4(0);
        this.orientation = Orientation.Horizontal;

        // Dragging state tracking
        this.draggingState = eu1.f0(false);

        this.gestureHandler = new gr4(24, this);

        // Initial thumb offset from the value's position in the range
        float start = 0f;
        float end = 0f;

        // Normalize initial value into a 0.0 to 1.0 progress fraction
        float fraction = 0.0f;

        float rangeDelta = valueRange.b - valueRange.a;
        // An empty range would divide by zero, so the fraction stays 0 in that case.
        if (rangeDelta != 0f) {
            fraction = (initialValue - valueRange.a) / rangeDelta;
        }
        fraction = RangesKt.coerceIn(fraction, 0f, 1f);

        // Convert progress fraction into track pixels
        this.offset = new ky4(MathHelpersKt.lerp(start, end, fraction));

        // Drag amount not yet applied to the offset
        this.velocity = new ky4(0f);

        this.onDragStart = new c9(1, this);

        this.dragState = new uh4();
    }

    public final void dragBy(float delta) {
        // Usable track range, inset by half the thumb size at each end
        float rawLow, rawHigh;
        // Track bounds are inset by half the padding on each end; rawHigh is kept non-negative and
        // rawLow not above it, so lowerBound <= upperBound.
        if (this.orientation == Orientation.Vertical) {
            rawHigh = this.verticalTrackSize.g() - this.verticalPadding.g() / 2.0f;
            rawLow = this.verticalPadding.g() / 2.0f;
        } else {
            rawHigh = this.horizontalTrackSize.g() - this.horizontalPadding.g() / 2.0f;
            rawLow = this.horizontalPadding.g() / 2.0f;
        }

        rawHigh = Math.max(rawHigh, 0f);
        rawLow = Math.min(rawLow, rawHigh);

        float lowerBound = rawLow;
        float upperBound = rawHigh;

        // Update pixel position and clear the pending amount
        float currentOffset = this.offset.g();
        // Any pending drag amount is folded into this move and then cleared so it is applied once.
        this.offset.h(currentOffset + delta + this.velocity.g());
        this.velocity.h(0f);

        // Snap the offset to the nearest step, then map it into the value range
        float snappedOffset = ng6.e(this.offset.g(), this.stepFractions, lowerBound, upperBound);
        // A zero-width track maps every offset to the range start instead of dividing by zero.
        float safeRange = upperBound - lowerBound;
        float newValue = MathHelpersKt.lerp(this.valueRange.a, this.valueRange.b,
                RangesKt.coerceIn(safeRange == 0f ? 0f : (snappedOffset - lowerBound) / safeRange, 0f, 1f));

        // Listeners fire only on an actual value change; without a listener the value is stored
        // directly.
        if (newValue != this.displayedValue.g()) {
            if (this.onChange != null) {
                this.onChange.invoke(newValue);
            } else {
                this.setRawValue(newValue);
            }
        }
    }

    /**
     * Returns the value's position in the range as 0 to 1, clamping out-of-range values and
     * returning 0 for an empty range.
     */
    public final float fraction() {
        float clampedValue = RangesKt.coerceIn(
            this.displayedValue.g(),
            this.valueRange.a,
            this.valueRange.b
        );

        // Calculate scale width
        float deltaRange = this.valueRange.b - this.valueRange.a;

        return RangesKt.coerceIn(
            deltaRange == 0f ? 0f : ((clampedValue - this.valueRange.a) / deltaRange),
            0f,
            1f
        );
    }

    @Override
    public final Object c(c1 action, im1 continuation) {
            Object result = it2.z(new xz4(this, action, null, 15), continuation);
            // A suspended call passes the marker up; otherwise the drag has finished and unit is
            // returned.
            if (result == d71.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
    }

    public final void setRawValue(float value) {
        float targetValue = value;
        if (this.snapToSteps) {
            float low = valueRange.a;
            float high = valueRange.b;

            // Clamp into the range, then snap to the nearest step
            targetValue = ng6.e(RangesKt.coerceIn(value, low, high), stepFractions, low, high);
        }

        displayedValue.h(targetValue);
    }
}
