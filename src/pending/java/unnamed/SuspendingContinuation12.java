/*
 * Continuation for a suspending call on owner. Resuming stores the result, sets the top bit of
 * state, and calls owner.execute again with this object.
 */
package unnamed;

public final class SuspendingContinuation12 extends AbstractDisposable {

    public String key;

    public int state;

    public Object result;

    public final SuspendFunction2 owner;

    public SuspendingContinuation12(SuspendFunction2 owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
