/*
 * Holds the state of a suspended call. D stores the resumed result, sets the sign bit of label,
 * and calls qc3.e again with this object as its continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends Continuation2 {
    public tj2 request;
    public List items;
    public Object result;
    public int label;

    public SuspendContinuation13(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object D(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return qc3.e(null, null, null, null, this);
    }
}
