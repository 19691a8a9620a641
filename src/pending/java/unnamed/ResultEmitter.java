/*
 * Captures a model, a tag, a Modifier, a handler and five value transforms at construction and
 * replays them into MemoryStatusWriter.render each time it is invoked as a two-argument operation.
 * The first argument must be a Composer, the second is ignored, and the result is always
 * UnitValue.instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ResultEmitter implements BinaryOperation {
    public final ResultModel context;
    public final LongBinaryOp handler;
    public final ValueTransform onCancel;
    public final ValueTransform onComplete;
    public final ValueTransform onEach;
    public final ValueTransform onError;
    public final ValueTransform onStart;
    public final Modifier source;
    public final String tag;

    public ResultEmitter(final ResultModel context, final String tag, final Modifier source, final LongBinaryOp handler, final ValueTransform onStart, final ValueTransform onEach, final ValueTransform onComplete, final ValueTransform onError, final ValueTransform onCancel, int flags) {
        this.context = context;
        this.tag = tag;
        this.source = source;
        this.handler = handler;
        this.onStart = onStart;
        this.onEach = onEach;
        this.onComplete = onComplete;
        this.onError = onError;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        // The changed argument is fixed: ComposeUiUtils.spreadBitPairs(1) is recomputed on every
        // call and never depends on the inputs.
        int changed = ComposeUiUtils.spreadBitPairs(1);
        MemoryStatusWriter.render(this.context, this.tag, this.source, this.handler, this.onStart, this.onEach, this.onComplete, this.onError, this.onCancel, composer, changed);
        return UnitValue.instance;
    }
}
