/*
 * A single callback type serving five jobs, selected by stepIndex: drawing a rotated image,
 * clamping a drag, two kinds of horizontal placement, and advancing a spring fling by one frame.
 * The constructors decide what target and callback hold. transform casts them, and its input, to
 * the types the chosen step expects, so all three must match stepIndex. The drag and fling steps
 * change the objects they were given; the others only draw or place.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.layout.Measurable;

import kotlin.Unit;

public final class DispatchAction2 implements ValueTransform {

    /**
     * 0 draws, 1 clamps a drag, 2 and 3 place, and any other value runs the fling frame step.
     */
    public final int stepIndex;
    public final float amount;
    public final Object target;
    public final Object callback;

    public DispatchAction2(Measurable measurable, Object callback, float amount, int stepIndex) {
        this.stepIndex = stepIndex;
        this.target = measurable;
        this.callback = callback;
        this.amount = amount;
    }

    /**
     * Always builds the fling step (index 4); callback receives each frame's change in value.
     */
    public DispatchAction2(SearchRequest target, float amount, ValueTransform callback) {
        this.stepIndex = 4;
        this.target = target;
        this.amount = amount;
        this.callback = callback;
    }

    public DispatchAction2(float amount, Object target, Object callback, int stepIndex) {
        this.stepIndex = stepIndex;
        this.amount = amount;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object input) {
        int i = this.stepIndex;
        float f = 0.0f;
        Unit unitValue = UnitValue.instance;
        Object obj = this.target;
        Object obj2 = this.callback;
        float f2 = this.amount;
        switch (i) {
            case 0:
                ImageData image = (ImageData) obj;
                ImagePaint imagePaint = (ImagePaint) obj2;
                DrawContext $this$draw = (DrawContext) input;
                $this$draw.begin();
                CanvasDrawScope canvasDrawScope = $this$draw.drawScope;
                CanvasHolder canvas = canvasDrawScope.canvas;
                // The saved state token goes to HashRotate.restoreState in the finally block, so
                // the translation and rotation do not carry into later drawing even if drawImage
                // throws.
                long size = canvas.saveState();
                LayersAccessor layersAccessor = canvas.getLayers();
                layersAccessor.lock();
                try {
                    ObjectHolder objectHolder = (ObjectHolder) canvas.objectHolder;
                    objectHolder.translateBy(f2, 0.0f);
                    // Shifts along x by amount before rotating 45 degrees, so the image is offset
                    // first and then turned.
                    objectHolder.rotateAroundCenter(45.0f, 0L);
                    canvasDrawScope.drawImage(image, imagePaint);
                    return unitValue;
                } finally {
                    HashRotate.restoreState(canvas, size);
                }
            case 1:
                FloatValue state = (FloatValue) obj;
                ToolContext automation = (ToolContext) obj2;
                DragState gesture = (DragState) input;
                // Clamp the gesture value towards the target amount; zero amount keeps 0
                if (f2 > 0.0f) {
                    f = ((Number) gesture.valueSource.getValue()).floatValue();
                    if (f > f2) {
                        f = f2;
                    }
                } else if (f2 < 0.0f) {
                    f = ((Number) gesture.valueSource.getValue()).floatValue();
                    if (f < f2) {
                        f = f2;
                    }
                }
                // Delta from the stored position to the clamped value. For example, amount 10,
                // gesture 12 and state 4 give f = 10 and a delta of 6.
                float f4 = f - state.value;
                float transform = ((FloatTransform) automation.floatTransform).transform(f4);
                // commit() runs when the transform changed the delta or clamping moved the value;
                // in the example, the clamp from 12 to 10 triggers it.
                if (f4 != transform || f != ((Number) gesture.valueSource.getValue()).floatValue()) {
                    gesture.commit();
                }
                // The untransformed delta is added, so state.value ends equal to the clamped f (10
                // in the example).
                state.value += f4;
                return unitValue;
            case 2:
                Measurable placeable = (Measurable) obj;
                MeasureScope2 $this$offsetPx = (MeasureScope2) obj2;
                // Places at x = amount converted to whole pixels by roundToPx, with y = 0.
                PlacementScope.place((PlacementScope) input, placeable, $this$offsetPx.roundToPx(f2), 0);
                return unitValue;
            case 3:
                Measurable placeable2 = (Measurable) obj;
                ModifierState state2 = (ModifierState) obj2;
                PlacementScope $this$place = (PlacementScope) input;
                FloatSource target = state2.sizeSource;
                // A non-null sizeSource overrides amount. Either value is truncated toward zero,
                // so 12.9 becomes 12.
                PlacementScope.placeAt($this$place, placeable2, target != null ? (int) ((Number) target.getValue()).floatValue() : (int) f2, 0);
                return unitValue;
            default:
                SearchRequest fling = (SearchRequest) obj;
                ValueTransform updateListener = (ValueTransform) obj2;
                long nanos = (Long) input;
                // Long.MIN_VALUE marks that no frame has run yet. The first frame takes its own
                // time as the start, so its elapsed time is 0.
                if (fling.lastFrameTime == Long.MIN_VALUE) {
                    fling.lastFrameTime = nanos;
                }
                float f5 = fling.currentValue;
                FloatAnimationVector value = new FloatAnimationVector(f5);
                FloatAnimationVector DEFAULT_VELOCITY = SearchRequest.DEFAULT_VELOCITY;
                // A zero amount plays the whole spring at once; otherwise elapsed time is scaled by it
                long playTimeNanos = f2 == 0.0f ? fling.spring.getDurationNanos(new FloatAnimationVector(f5), DEFAULT_VELOCITY, fling.velocity) : MathHelpers.roundToLong((nanos - fling.lastFrameTime) / f2);
                // Each frame restarts the spring from currentValue with the stored velocity. With
                // amount 2, a 16 ms gap between frames plays 8 ms of spring time.
                float f6 = ((FloatAnimationVector) fling.spring.getValueFromNanos(playTimeNanos, value, DEFAULT_VELOCITY, fling.velocity)).value;
                // Writing the velocity back is what carries motion from one frame's fresh spring
                // evaluation to the next.
                fling.velocity = (FloatAnimationVector) fling.spring.getVelocityFromNanos(playTimeNanos, value, DEFAULT_VELOCITY, fling.velocity);
                fling.lastFrameTime = nanos;
                // The listener receives old minus new; a move from 100 to 80 passes 20, so
                // movement toward lower values is reported as positive.
                float f7 = fling.currentValue - f6;
                fling.currentValue = f6;
                updateListener.transform(f7);
                return unitValue;
        }
    }

}
