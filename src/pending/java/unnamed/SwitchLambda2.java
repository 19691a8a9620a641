/*
 * Renders one markdown piece chosen by kind. Kind 0 draws a code fence view and kind 1 a code
 * block view, each given a CodeContentLambda built from id, the transform and the highlight
 * builder. Kind 2 renders inline the model text between startOffset and endOffset, using the two
 * maps. Each branch casts its arguments to a model, a composer and int flags, and returns Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class SwitchLambda2 implements TriFunction {
    /**
     * Hold the transform and highlight builder for kinds 0 and 1, or the info and URL maps for
     * kind 2.
     */
    public final Object first;
    public final Object second;
    public final int kind;
    public final long id;

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        int switchId = this.kind;
        Unit uVal = UnitValue.instance;
        switch (switchId) {
            case 0:
                ValueTransform transform = (ValueTransform) this.first;
                HighlightBuilder highlightBuilder = (HighlightBuilder) this.second;
                hg3 modelValue = (hg3) p1;
                qx0 composerValue = (qx0) p2;
                int flagsValue = (Integer) p3;

                // Throws on a null model before anything is drawn.
                modelValue.getClass();
                int localFlags = flagsValue;
                // When neither bit 2 nor bit 4 is set, adds 4 if f(model) is true and 2 otherwise.
                if ((flagsValue & 6) == 0) {
                    localFlags |= composerValue.f(modelValue) ? 4 : 2;
                }
                // Draws only when P returns true. Flags 0 with f true become 4, and 4 & 19 = 4 is
                // not 18, so P receives true. Flags 18 already has bit 2, stays 18, and P receives
                // false.
                if (composerValue.P(localFlags & 1, (localFlags & 19) != 18)) {
                    Lazies.codeFenceView(modelValue.a, modelValue.b, modelValue.c.codeStyle, ux7.C(1814572396, new CodeContentLambda(id, transform, highlightBuilder, 1), composerValue), composerValue, 3072, 0);
                } else {
                    composerValue.S();
                }
                return uVal;
            case 1:
                ValueTransform transform2 = (ValueTransform) this.first;
                HighlightBuilder highlightBuilder2 = (HighlightBuilder) this.second;
                hg3 modelValue2 = (hg3) p1;
                qx0 composerValue2 = (qx0) p2;
                int flagsValue2 = (Integer) p3;

                modelValue2.getClass();
                int localFlags2 = flagsValue2;
                if ((flagsValue2 & 6) == 0) {
                    localFlags2 |= composerValue2.f(modelValue2) ? 4 : 2;
                }
                if (composerValue2.P(localFlags2 & 1, (localFlags2 & 19) != 18)) {
                    Lazies.codeBlockView(modelValue2.a, modelValue2.b, modelValue2.c.codeStyle, ux7.C(725513801, new CodeContentLambda(id, transform2, highlightBuilder2, 0), composerValue2), composerValue2, 3072, 0);
                } else {
                    composerValue2.S();
                }
                return uVal;
            default:
                Map infoMap = (Map) this.first;
                Map urlMap = (Map) this.second;
                hg3 modelValue3 = (hg3) p1;
                qx0 composerValue3 = (qx0) p2;
                int flagsValue3 = (Integer) p3;

                modelValue3.getClass();
                int localFlags3 = flagsValue3;
                if ((flagsValue3 & 6) == 0) {
                    localFlags3 |= composerValue3.f(modelValue3) ? 4 : 2;
                }
                if (composerValue3.P(localFlags3 & 1, (localFlags3 & 19) != 18)) {
                    ChatMarkdownKt.renderInline(modelValue3.a.substring(modelValue3.b.startOffset, modelValue3.b.endOffset), modelValue3.c.inlineStyle, infoMap, urlMap, this.id, composerValue3, 0);
                } else {
                    composerValue3.S();
                }
                return uVal;
        }
    }

    /**
     * switchId must be 0 or 1. Any other value reaches the default branch, which casts first and
     * second to Map.
     */
    public SwitchLambda2(long id, ValueTransform transform, HighlightBuilder highlightBuilder, int switchId) {
        this.kind = switchId;
        this.id = id;
        this.first = transform;
        this.second = highlightBuilder;
    }

    public SwitchLambda2(Map infoMap, Map urlMap, long id) {
        this.kind = 2;
        this.first = infoMap;
        this.second = urlMap;
        this.id = id;
    }
}
