package unnamed;

public final class SecondSuspendContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final ResultResolver owner;

    public SecondSuspendContinuation(ResultResolver owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Continuation state for ResultResolver.resolve. On resume it stores the result, sets label's
     * sign bit, and calls resolve again with itself.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
