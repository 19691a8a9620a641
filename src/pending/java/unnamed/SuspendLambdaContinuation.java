/*
 * Keeps the suspension state of a getSearchMode call: label, the resumed result and a
 * MimeResolver. On resumption, invokeSuspend stores the result, sets the high bit of label and
 * calls getSearchMode again with this object.
 */
package unnamed;

public final class SuspendLambdaContinuation extends AbstractDisposable {
    public int label;
    public Object result;
    public MimeResolver state;
    public final ModelRepository owner182;
    public SuspendLambdaContinuation(ModelRepository continuation, AbstractDisposable disposable) {
        super(disposable);
        this.owner182 = continuation;
    }
    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner182.getSearchMode(this);
    }
}
