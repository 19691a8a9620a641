/*
 * Resumption frame for CoordinatorRunner.processOutcome. invokeSuspend stores the result, sets the
 * top bit of state, and calls processOutcome on the owner with null for the three ordinary
 * arguments and this frame last. cache and frame are kept on the frame.
 */
package unnamed;

public final class MultiArgContinuation extends AbstractDisposable {

    public final CoordinatorRunner owner;

    public ContextCompactionStatus cache;

    public ChainState frame;

    public Object result;

    public int state;

    public MultiArgContinuation(CoordinatorRunner commandCoordinator, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = commandCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processOutcome(null, null, null, this);
    }
}
