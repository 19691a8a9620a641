/*
 * Saves the state of a suspended SuspendUtils.execute call in four holders. On resume,
 * invokeSuspend stores the result, sets the top bit of labelBits, and calls execute again with
 * only this frame, so execution continues from that saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public InputHolder firstHolder;
    public Source secondHolder;
    public DelegatingAdapter valueHolder;
    public ParserResources flowHolder;
    public Object pendingValue;
    public int labelBits;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.labelBits |= 0x80000000;
        return SuspendUtils.execute(null, null, null, this);
    }
}
