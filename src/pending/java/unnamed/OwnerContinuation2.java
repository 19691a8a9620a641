/*
 * Resumes a suspended call: invokeSuspend stores the result, sets the sign bit of label and calls
 * owner.e again, passing this object as the last argument.
 */
package unnamed;

public final class OwnerContinuation2 extends AbstractDisposable {
    public final OwnerHolder owner;
    public Object result;
    public int label;
    public int flags;

    public OwnerContinuation2(OwnerHolder owner, AbstractDisposable parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }

}
