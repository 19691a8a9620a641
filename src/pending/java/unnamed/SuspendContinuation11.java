/*
 * Continuation that, on resume, stores the result, sets the sign bit of label and re-enters
 * owner.invoke with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends AbstractDisposable {
    public final LaunchTask owner;
    public Object lastArg;
    public Object result;
    public int label;

    public SuspendContinuation11(LaunchTask source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
