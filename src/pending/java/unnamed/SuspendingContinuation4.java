/*
 * Continuation for PreferenceStore.process. On resume it stores the result, sets the top bit of
 * state, and re-enters process with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends AbstractDisposable {
    public final PreferenceStore owner;
    public ConsolidationJobRow temp;
    public int state;
    public Object input;
    public ConsolidationJobRow second;
    public Frame frame;

    public SuspendingContinuation4(PreferenceStore owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        state |= 0x80000000;
        return owner.process(null, null, this);
    }
}
