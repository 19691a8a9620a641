/*
 * Suspension frame for ChatUtilsKt.readResponseBytes. On resume it stores the value in result,
 * sets the high bit of label and calls readResponseBytes again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends AbstractDisposable {
    public RequestSender context;
    public Object result;
    public int label;



    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return ChatUtilsKt.readResponseBytes(null, this);
    }
}
