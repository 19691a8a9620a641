/*
 * Continuation that stores the resume value and re-enters CursorUtil.fetch with itself, keeping
 * fetchRef between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingFetch extends Continuation2 {

    public int stateFlags;

    public Holder2 fetchRef;

    public Object resumeValue;

    public SuspendingFetch(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Only the sign bit of stateFlags is set.
        stateFlags |= Integer.MIN_VALUE;
        return CursorUtil.fetch(null, null, this);
    }
}
