/*
 * Continuation state for Input.process. On resume it stores the result, sets the sign bit of
 * suspendFlags, and calls process again with itself.
 */
package unnamed;

public final class SourceResumeContinuation extends AbstractDisposable {
    public Object result;
    public int suspendFlags;
    public final Input owner;

    public SourceResumeContinuation(Input input, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = input;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        suspendFlags |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
