/*
 * Coroutine continuation for LoadStateSource.load that keeps locals across suspensions; on resume
 * it stores the result, sets the label's sign bit to mark a resumption and calls load again with
 * itself.
 */
package unnamed;

public final class LoadStateContinuation extends AbstractDisposable {
    public StateSnapshot L$1;
    public String L$2;
    public int label;
    public Object result;
    public final LoadStateSource owner;

    public LoadStateContinuation(LoadStateSource owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, null, false, this);
    }
}
