package unnamed;

import kotlin.coroutines.Continuation;

public final class CallContinuation extends Continuation2 {
    public int label;
    public Object result;

    public CallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object D(Object obj) {
        this.result = obj;
        // the high bit tells the resumed call to continue from its saved state
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.call(null, null, this);
    }
}
