/*
 * Continuation that records each resume value and hands itself to its ContinuationCallback's
 * continueWith. It keeps a second callback reference and a counter in public fields between
 * resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallbackContinuation extends Continuation2 {

    public final ContinuationCallback callback;

    public int stateFlags;

    public ContinuationCallback continuationRef;

    public int counter;
    public Object resumeValue;

    public CallbackContinuation(ContinuationCallback callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Only the sign bit is set, so the lower bits of stateFlags survive the resumption.
        stateFlags |= Integer.MIN_VALUE;
        return callback.continueWith(this);
    }
}
