/*
 * Continuation object that stores the resumed value, sets the high bit of label and re-enters the
 * owner's run with itself.
 */
package unnamed;

public final class ResumeDelegate extends AbstractDisposable {
    public int label;
    public Object result;
    public final SuspendFunction2 owner;

    public ResumeDelegate(SuspendFunction2 owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return owner.run(this);
    }
}
