/*
 * Continuation that stores each resume value and re-enters ChatUtilsKt.doWork with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingResult extends Continuation2 {

    public int stateFlags;

    public Object resumeValue;

    public SuspendingResult(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Only the sign bit of stateFlags is set here.
        stateFlags |= Integer.MIN_VALUE;
        return ChatUtilsKt.doWork(null, null, this);
    }
}
