/*
 * Semantics callback that resolves value through CoroutineUtils.resolveValue with spec. It wraps
 * the resulting number in a ProgressBarRangeInfo together with mode and spec, and stores it under
 * the progressBarRangeInfo key on the builder it receives.
 */
package unnamed;

public final class AnimateEffect implements ValueTransform {

    public final float value;
    public final AnimationSpec spec;
    public final int mode;

    public AnimateEffect(float value, int mode, AnimationSpec spec) {
        this.value = value;
        this.spec = spec;
        this.mode = mode;
    }

    @Override
    public final Object transform(Object input) {
        RequestBuilder $this$clearAndSetSemantics = (RequestBuilder) input;
        // The resolved result is cast to Number and converted to float, so resolveValue must yield
        // a numeric value here.
        ProgressBarRangeInfo progressRange = new ProgressBarRangeInfo(((Number) CoroutineUtils.resolveValue(value, spec)).floatValue(), mode, spec);
        AccessibilityKey progressBarRangeInfo = ContextKeys.progressBarRangeInfo;
        ColumnDefinition $property$ = DatabaseOps.properties[1];
        $this$clearAndSetSemantics.set(progressBarRangeInfo, progressRange);
        return UnitValue.instance;
    }

}
