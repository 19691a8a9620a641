/*
 * Continuation that stores each resume value and re-enters ResultHolder.resumeWith with its owner
 * and itself. The failure and resultRef fields persist between resumptions.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation2 {

    public final ResultHolder owner;

    public int stateFlags;

    public ResultHolder resultRef;

    public Exception failure;

    public Object resumeValue;

    public ResultContinuation3(ResultHolder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Only the sign bit of stateFlags changes here.
        stateFlags |= Integer.MIN_VALUE;
        return ResultHolder.resumeWith(owner, this);
    }
}
