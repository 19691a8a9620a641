/*
 * Saves the resume result and flags label's sign bit, then calls awaitValue on its flow with 0L; a
 * suspended marker passes through unchanged, and any other value is wrapped in a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedValueContinuation extends AbstractDisposable {
    public Object result;
    public int label;

    public final DelayedFlow flow;

    public DelayedValueContinuation(DelayedFlow delayedFlow, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.flow = delayedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.flow.awaitValue(0L, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
