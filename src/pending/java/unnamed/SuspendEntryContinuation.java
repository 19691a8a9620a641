/*
 * A continuation that saves a resumed result, sets the top bit of resultState and re-enters
 * Transformer.transformEntry with its outer Transformer and itself.
 */
package unnamed;

public final class SuspendEntryContinuation extends Continuation2 {
    public Object firstValue;
    public Object result;
    public int resultState;
    public final Transformer outer;

    public SuspendEntryContinuation(Transformer outer, Continuation2 cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        return Transformer.transformEntry(this.outer, this);
    }
}
