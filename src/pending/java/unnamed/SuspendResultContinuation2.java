/*
 * Holds the state of a suspended MemoryRecoveryProcessor.recover call, with fields for values kept
 * across suspension points. invokeSuspend records the resumed value in result and calls recover
 * again with a null first argument and this object as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation2 extends SuspendContinuation {

    public ConsolidationJobRow jobRow;

    public MemoryRecoveryRunner recoveryRunner;

    public MemoryMutationRecoveryResult recoveryResult;

    public MemoryRecoveryProcessor pendingCall;

    public Object result;

    public int label;

    public final MemoryRecoveryProcessor processor;

    public SuspendResultContinuation2(MemoryRecoveryProcessor recoveryProcessor, SuspendContinuation completion)
    {
        super(completion);
        processor = recoveryProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The high bit tells the suspended call that it is being resumed.
        label = label | 0x80000000;
        return processor.recover(null, this);
    }
}
