/*
 * Continuation for WorkRunner.run that keeps state and scope across suspensions; on resume it
 * records the result, sets the sign bit of label and calls run again with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends Continuation2 {
    public Object result;
    public int label;
    public WorkState state;
    public WorkScope scope;

    public SuspendStateMachine2(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WorkRunner.run(null, null, this);
    }
}
