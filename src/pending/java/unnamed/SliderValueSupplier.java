/*
 * Computes one of five values derived from a ScaleAnimator, chosen by the dt selector fixed at
 * construction. Selectors 0 and 1 resolve a value from the pending value, the drag offset and the
 * anchors. Selector 2 gives progress between the current and target anchor positions, selector 3
 * the anchors, and any other selector pairs the anchors with pairedState's value.
 */
package unnamed;

public final class SliderValueSupplier implements ValueSource {
    /**
     * Selector for compute; values 0 to 3 pick specific branches and every other value goes to the
     * default.
     */
    public final int dt;
    public final ScaleAnimator state;

    public SliderValueSupplier(ScaleAnimator sliderState, int i) {
        this.dt = i;
        this.state = sliderState;
    }

    @Override
    public final Object compute() {
        Object closest;
        switch (this.dt) {
            // A non-null pending value wins. Otherwise a NaN offset returns the current value, and
            // any other offset goes to computeTarget with offset, 0 and the current value.
            case 0:
                ScaleAnimator sliderState = this.state;
                Object value = sliderState.pendingValue.getValue();
                if (value == null) {
                    float offset = sliderState.offsetState.getFloatValue();
                    return Float.isNaN(offset) ? sliderState.currentValue.getValue() : sliderState.computeTarget(offset, 0.0f, sliderState.currentValue.getValue());
                }
                return value;
            case 1:
                ScaleAnimator sliderState2 = this.state;
                Object value2 = sliderState2.pendingValue.getValue();
                if (value2 == null) {
                    float offset2 = sliderState2.offsetState.getFloatValue();
                    if (Float.isNaN(offset2)) {
                        return sliderState2.currentValue.getValue();
                    }
                    Object value3 = sliderState2.currentValue.getValue();
                    AnchorMap anchors = sliderState2.getAnchors();
                    float f = anchors.positionOf(value3);
                    // The current value is kept when the offset already sits on its anchor or when
                    // that anchor's position is NaN.
                    if (f == offset2 || Float.isNaN(f)) {
                        return value3;
                    }
                    // closestAnchor gets true when the offset lies above the current anchor's
                    // position and false when it lies below. If no anchor is found, the current
                    // value is returned.
                    if (f < offset2) {
                        closest = anchors.closestAnchor(offset2, true);
                    } else {
                        closest = anchors.closestAnchor(offset2, false);
                    }
                    return closest == null ? value3 : closest;
                }
                return value2;
            case 2:
                ScaleAnimator sliderState3 = this.state;
                float f2 = sliderState3.getAnchors().positionOf(sliderState3.currentValue.getValue());
                float f3 = sliderState3.getAnchors().positionOf(((ValueState) sliderState3.targetValue).getValue()) - f2;
                float abs = Math.abs(f3);
                // When the two anchor positions are NaN apart or at most 1e-6 apart, progress
                // counts as complete (1).
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // Fraction of the way from the current position to the target. For example,
                    // current 0, target 100 and offset 25 give 0.25. Results below 1e-6, negatives
                    // included, become 0, and results above 0.999999 become 1.
                    float fraction = (sliderState3.requireOffset() - f2) / f3;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 0.999999f) {
                        return 1.0f;
                    }
                    return fraction;
                }
                return 1.0f;
            case 3:
                return this.state.getAnchors();
            default:
                ScaleAnimator sliderState4 = this.state;
                return new DrawerPair(sliderState4.getAnchors(), sliderState4.pairedState.getValue());
        }
    }
}
