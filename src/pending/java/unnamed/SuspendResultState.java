/*
 * Continuation that records the resumed result and re-enters EffectRunner.runStep with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultState extends Continuation2 {
    public Object result;
    public int label;

    public SuspendResultState(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, as Kotlin's suspend state
        // machines do, before the step runs again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return EffectRunner.runStep(null, this);
    }
}
