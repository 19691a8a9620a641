/*
 * Frame for a suspending call in SuspendingCalls.execute that holds locals across suspension.
 * Resuming stores the result, sets the sign bit of label and re-enters execute with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation6 extends AbstractDisposable {

    public Deflater repository;

    public BufferedSource session;

    public long timestamp;

    public int index;

    public int count;

    public int offset;

    public int size;

    public Object result;

    public int label;

    public SuspendingContinuation6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SuspendingCalls.execute(null, this);
    }
}
