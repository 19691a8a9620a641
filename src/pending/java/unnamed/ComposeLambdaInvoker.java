/*
 * Holds the arguments for one anchored render call and replays them when invoked with a Composer.
 * The boxed Integer argument is only null-checked, and the change flags come from the constant
 * 3073. Everything is forwarded to FlowUtils.renderAnchored, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final Integer $anchorId;
    public final ClickHandler $captureScope;
    public final ContentAlignment $container;
    public final List $rendered;
    public final float $scale;
    public final Callback $transform;

    public ComposeLambdaInvoker(List list, Integer num, float f, ClickHandler clickHandler, Callback callback, ContentAlignment contentAlignment, int i) {
        this.$rendered = list;
        this.$anchorId = num;
        this.$scale = f;
        this.$captureScope = clickHandler;
        this.$transform = callback;
        this.$container = contentAlignment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeUiUtils.spreadBitPairs(3073);
        // The captured list is passed by reference, so changes made to it after construction are
        // seen on the next invocation.
        FlowUtils.renderAnchored(this.$rendered, this.$anchorId, this.$scale, this.$captureScope, this.$transform, this.$container, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
