/*
 * Resumes the same way: it stores the result, sets the sign bit of label and calls the
 * DispatchStub's e method with two null arguments and itself.
 */
package unnamed;

public final class ResultContinuation6 extends AbstractDisposable {
    public final DispatchStub owner;
    public Object result;
    public int label;
    public Throwable exception;
    public String tag;

    public ResultContinuation6(DispatchStub buffer, AbstractDisposable param) {
        super(param);
        this.owner = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }

}
