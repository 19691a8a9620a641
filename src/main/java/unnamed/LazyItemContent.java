/*
 * Carries the captured inputs for one item of a lazy list. When Compose invokes it with the item
 * scope, the composer and the change flags, it renders the message at the stored index through
 * MessageItem.render. The message comes from the settings' message list. The content comes from
 * the matching contents entry or an empty list, and the offset comes from conResult or defaults to
 * 0. All other captured values are forwarded unchanged, and when the composer allows skipping,
 * nothing is rendered.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent implements TriFunction {
    public final int $animValue;
    public final ChatSettings $animateScrollScope;
    public final List $combIdx;
    public final List $conResult;
    public final boolean $disableContentCapture;
    public final Map $execNodeId;
    public final Map $groupList;
    public final boolean $getContentCaptureManager;
    public final boolean $hapticFeedback6;
    public final ValueTransform $measureFn;
    public final float $newMaximumScale;
    public final float $of;
    public final ChatModifier $onFlipX;
    public final Function2 $orientation;
    public final Function2 $extraOperation;
    public final Function2 $performDataAtt;
    public final ValueTransform $setClip;
    public final Function2 $setElevation;
    public final ValueTransform $setTextScaleX;
    public final Function2 $setTypeface;

    /**
     * Parameters are stored under fields with different names: execConfig goes to $measureFn,
     * dataAttrs to $orientation, measureFn to $extraOperation and getForceOpaque to
     * $hapticFeedback6. Callers must therefore follow the parameter order, not the field names.
     */
    public LazyItemContent(int idx, ChatSettings animScope, List conResult,
                           List combIdx, Map groupList,
                           Map execNodeId, boolean getContentCaptureManager,
                           boolean getForceOpaque, boolean disableContentCapture,
                           float newMaximumScale, float of,
                           ValueTransform setClip, Function2 setElevation,
                           ValueTransform setTextScaleX, Function2 setTypeface,
                           ValueTransform execConfig,
                           Function2 dataAttrs,
                           Function2 measureFn,
                           Function2 performDataAtt,
                           ChatModifier onFlipX) {
        this.$animValue = idx;
        this.$animateScrollScope = animScope;
        this.$conResult = conResult;
        this.$combIdx = combIdx;
        this.$groupList = groupList;
        this.$execNodeId = execNodeId;
        this.$getContentCaptureManager = getContentCaptureManager;
        this.$hapticFeedback6 = getForceOpaque;
        this.$disableContentCapture = disableContentCapture;
        this.$newMaximumScale = newMaximumScale;
        this.$of = of;
        this.$setClip = setClip;
        this.$setElevation = setElevation;
        this.$setTextScaleX = setTextScaleX;
        this.$setTypeface = setTypeface;
        this.$measureFn = execConfig;
        this.$orientation = dataAttrs;
        this.$extraOperation = measureFn;
        this.$performDataAtt = performDataAtt;
        this.$onFlipX = onFlipX;
    }

    @Override // unnamed.TriFunction
    public final Object apply(Object p0, Object p1, Object p2) {
        LazyItemScope scope = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Dereferencing scope makes a null scope fail at once with a NullPointerException.
        scope.getClass();
        // The composer decides from the change flags whether this item must run again. If not, the
        // else branch skips its group and render is never called.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ChatSettings settings = this.$animateScrollScope;
            List messages = settings.messages;
            int index = this.$animValue;
            // There is no bounds check here, so the stored index must be valid for
            // settings.messages or get throws.
            MessageV2 message = (MessageV2) messages.get(index);
            // contents may be shorter than messages. A missing entry becomes the shared empty list
            // rather than null.
            List content = (List) ListExtensions.getOrNull(settings.contents, index);
            if (content == null) {
                content = EmptyCollections.LIST;
            }
            List contents = settings.contents;
            Object offset;
            // Both bounds are checked, so an index outside conResult yields offset 0 instead of an
            // exception. For example, index 5 with three entries gives 0.
            if (index >= 0) {
                if (index < this.$conResult.size()) {
                    offset = this.$conResult.get(index);
                } else {
                    offset = 0;
                }
            } else {
                offset = 0;
            }
            // The whole contents list is passed alongside this item's own entry. The literal true
            // fills the one flag that is not captured in a field.
            MessageItem.render(index, message, content, contents, ((Number) offset).intValue(), this.$combIdx,
                    this.$groupList, this.$execNodeId, this.$getContentCaptureManager, this.$hapticFeedback6,
                    this.$disableContentCapture, true, this.$newMaximumScale, this.$of, this.$setClip,
                    this.$setElevation, this.$setTextScaleX, this.$setTypeface, this.$measureFn, this.$orientation,
                    this.$extraOperation, this.$performDataAtt, this.$onFlipX, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
