/*
 * A continuation that stores a resumed result, sets the top bit of state and calls
 * ChatRepository.loadPageInfo again with itself.
 */
package unnamed;

public final class StepContinuation extends Continuation2 {
    public final ChatRepository owner;
    public int state;
    public Object result;

    public StepContinuation(ChatRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.loadPageInfo(0, this, null);
    }
}
