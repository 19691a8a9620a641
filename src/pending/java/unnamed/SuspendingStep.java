package unnamed;

public final class SuspendingStep extends AbstractDisposable {
    public JobRequest savedState;
    public int label;
    public Object result;
    public int flags;
    public final SessionStore owner;

    public SuspendingStep(SessionStore store, AbstractDisposable parent) {
        super(parent);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label to mark a resumed call before handing control back to the
        // owner.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.resume(this, null, null);
    }
}
