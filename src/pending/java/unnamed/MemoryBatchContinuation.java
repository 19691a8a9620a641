/*
 * Suspend-call frame holding a chat id, a chat title and an owner. resumeWithResult stores the
 * delivered value in value, sets the top bit of state, and re-enters
 * MemoryBatchOperations.invokeSuspend with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MemoryBatchContinuation extends AbstractDisposable {
    public String chatId;
    public String chatTitle;
    public MemoryBatchOperations owner;
    public int state;
    public Object result;
    public Object value;

    public MemoryBatchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resumeWithResult(Object v) {
        this.value = v;
        state |= 0x80000000;
        // Every argument except the frame is null; only this frame is passed through.
        return MemoryBatchOperations.invokeSuspend(null, null, null, null, null, null, null, null, null, this);
    }
}
