/*
 * Holds the suspended state of a coroutine running KeyUtils.negotiateSession (its resumed value,
 * state label and saved locals) and re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class MultiResultContinuation extends ContinuationImpl {

    public Object input;

    public int label;

    public Subject subject;

    public Flow2 scope;

    public Throwable failure;

    public CoroutineContext context;

    public MultiResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj4) {
        this.input = obj4;
        // The sign bit flags a resumption, so negotiateSession picks up at the stored label
        // instead of treating this as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return KeyUtils.negotiateSession(null, null, null, null, null, this);
    }
}
