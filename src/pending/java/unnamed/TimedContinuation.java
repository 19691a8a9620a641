/*
 * Continuation that stores each resume value and re-enters ActionDispatcher.await with a delay of
 * 0 and itself.
 */
package unnamed;

public final class TimedContinuation extends Continuation2 {

    public final ActionDispatcher owner;

    public int stateFlags;

    public long delayMillis;

    public Object resumeValue;

    public TimedContinuation(ActionDispatcher owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Setting only the sign bit leaves the lower bits of stateFlags as they were.
        stateFlags |= Integer.MIN_VALUE;
        return owner.await(0L, this);
    }
}
