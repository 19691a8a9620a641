/*
 * Holds the saved locals, result and state label of a suspended call to StateStream.collect, and
 * on resume re-enters collect on its owner with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation2 extends AbstractDisposable {
    public StateStream L$0;

    public ValueCollector L$1;

    public StateSlot L$2;

    public JobHandle L$3;

    public Object buffer;

    public Object result;

    public int label;
    public final StateStream owner;

    public ResumableContinuation2(StateStream stateStream, Continuation continuation) {
        super(continuation);
        this.owner = stateStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption.
        this.label |= Integer.MIN_VALUE;
        owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
