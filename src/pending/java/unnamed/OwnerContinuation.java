/*
 * A continuation for the owner helper's execute call. On resumption it stores the incoming value
 * in result, sets the top bit of label and calls execute again, passing itself so the call sees
 * both.
 */
package unnamed;

public final class OwnerContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final ContentCaptureHelper owner;

    public OwnerContinuation(ContentCaptureHelper contentCaptureHelper, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = contentCaptureHelper;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
