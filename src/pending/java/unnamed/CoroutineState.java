/*
 * Keeps the state of a suspended copyChannel call, including its progress fields, across
 * suspension so the call can resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends AbstractDisposable {
    public Deflater cipherKey;
    public ByteSink gcm;
    public long offset;
    public long length;
    public Object result;
    public int resultIndex;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function.
        this.resultIndex |= 0x80000000;
        // Re-enters copyChannel with this object as its continuation, and the flagged resultIndex
        // tells it to resume.
        return ComparatorUtils.copyChannel(null, 0L, this);
    }

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }
}
