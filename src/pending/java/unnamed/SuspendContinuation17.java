/*
 * Saves the resume state of a suspended ClientConfig2.execute call. On resume it stores the
 * result, sets the top bit of label and calls execute again on the same owner, passing null and
 * this object.
 */
package unnamed;

public final class SuspendContinuation17 extends AbstractDisposable {
    public final ClientConfig2 owner;

    public Object result;
    public int label;

    public SuspendContinuation17(ClientConfig2 clientConfig2, AbstractDisposable continuation) {
        super(continuation);
        this.owner = clientConfig2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
