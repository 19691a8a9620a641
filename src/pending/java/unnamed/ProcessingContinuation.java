/*
 * Continuation for Processor.process. Resuming saves the result, sets the sign bit of state, and
 * calls process again, passing itself.
 */
package unnamed;

public final class ProcessingContinuation extends AbstractDisposable {
    public int index;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return Processor.process(null, this);
    }

    public ProcessingContinuation(Continuation completion) {
        super(completion);
    }
}
