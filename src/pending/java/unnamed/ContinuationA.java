/*
 * Resumption frame that stores the value given to invokeSuspend and re-enters FileUtils.runSuspend
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationA extends AbstractDisposable {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so only the sign bit of label is set and the lower
        // bits are kept.
        this.label |= -2147483648;
        return FileUtils.runSuspend(false, null, this);
    }

    public ContinuationA(Continuation completion) { super(completion); }
}
