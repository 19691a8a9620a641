/*
 * Keeps the suspension state of a runSession call: label and the resumed result. invokeSuspend
 * stores the result, sets the high bit of label and calls runSession again, passing null and this
 * object.
 */
package unnamed;

public final class SuspendingContinuation11 extends AbstractDisposable {
    public int label;
    public Object result;
    public final InputSessionHolder owner183;
    public SuspendingContinuation11(InputSessionHolder continuation, AbstractDisposable disposable) {
        super(disposable);
        this.owner183 = continuation;
    }
    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner183.runSession(null, this);
    }
}
