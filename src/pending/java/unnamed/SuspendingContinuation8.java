/*
 * Keeps the saved result, label and spare fields of a suspended SseClient.connect call.
 */
package unnamed;

/**
 * Suspension state for SseClient.connect; the sign bit in label marks re-entry.
 */
public final class SuspendingContinuation8 extends AbstractDisposable {

    public Object result;

    public final SseClient delegate;

    public SseClient client;

    public int label;

    public Object state;

    
    public SuspendingContinuation8(SseClient delegate, AbstractDisposable completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = (result);
        this.label = (this.label | Integer.MIN_VALUE);

        // Passes this same object back to connect, which reads the label and result stored just
        // above to know where to resume.
        return this.delegate.connect(this);
    }
}
