/*
 * Continuation that re-enters owner.resume with itself after a suspension, keeping the delivered
 * result and the state-machine label.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends AbstractDisposable {

    public Object result;
    public int label;
    public final CallOwner owner;

    public SuspendingCallContinuation2(CallOwner owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this as a resumed call, which the called method can test to tell it
        // apart from a fresh invocation.
        this.label = this.label | 0x80000000;
        return owner.resume(this);
    }

}
