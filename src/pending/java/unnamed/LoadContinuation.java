/*
 * A continuation for CoordinatorRunner.finishWith that keeps a loader and two text fields besides
 * the resumed result.
 */
package unnamed;

public final class LoadContinuation extends Continuation2 {
    public int resultState;
    public ChainState loader;
    public String firstText;
    public String secondText;
    public final CoordinatorRunner outer;
    public Object result;

    public LoadContinuation(CoordinatorRunner outer, Continuation2 cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of resultState is set before re-entry; finishWith then receives null for its
        // other arguments and this continuation.
        resultState |= Integer.MIN_VALUE;
        return outer.finishWith(null, null, null, null, this);
    }
}
