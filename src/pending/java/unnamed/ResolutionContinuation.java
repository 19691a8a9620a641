/*
 * Continuation state for NameResolver.resolve, with fields kept across suspensions. On resume it
 * stores the result, sets label's sign bit, and calls resolve again with itself and null or zero
 * arguments.
 */
package unnamed;

public final class ResolutionContinuation extends AbstractDisposable {
    public String[] names;
    public String name;
    public RequestDispatcher wrapper;
    public int count;
    public int position;
    public int index;
    public Object result;
    public int label;
    public final NameResolver owner;

    public ResolutionContinuation(NameResolver owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NameResolver.resolve(this.owner, null, 0, this);
    }
}
