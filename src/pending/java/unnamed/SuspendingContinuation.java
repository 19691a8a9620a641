/*
 * Coroutine frame resumed through Lazies.resume. On resume it stores the input, sets the top bit
 * of flags, and calls Lazies.resume with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends AbstractDisposable {
    public SuspendState stateHolder;
    public Object input;
    public int flags;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.flags |= 0x80000000;
        return Lazies.resume(null, this);
    }

    public SuspendingContinuation(Continuation p) {
        super(p);
    }
}
