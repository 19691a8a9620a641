/*
 * Continuation state for TitleGenerator.generateTitle. On resume it stores the result, sets
 * label's sign bit, and calls generateTitle again with itself and null arguments.
 */
package unnamed;

public final class FirstSuspendContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final TitleGenerator owner;

    public FirstSuspendContinuation(TitleGenerator owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateTitle(this, null, null);
    }
}
