/*
 * Continuation object for ActionDispatcher.scheduleSuspend. On resumption it records the result,
 * sets the top bit of flags and calls scheduleSuspend again, passing null arguments and itself.
 */
package unnamed;

public final class ResumeContinuation8 extends AbstractDisposable {
    public JobRequest firstState;
    public JobRequest secondState;
    public long offset;
    public int label;
    public Object result;
    public int flags;
    public final ActionDispatcher owner;

    public ResumeContinuation8(ActionDispatcher actionDispatcher, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.owner.scheduleSuspend(null, null, null, null, this);
    }
}
