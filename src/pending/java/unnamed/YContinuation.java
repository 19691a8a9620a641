/*
 * Suspension frame that resumes ActionDispatcher.dispatch. invokeSuspend saves the value in
 * result, ORs the high bit into label and calls dispatch on the held delegate with this frame.
 */
package unnamed;

public final class YContinuation extends AbstractDisposable {

    public Object result;
    public int label;
    public final ActionDispatcher delegate;


    public YContinuation(ActionDispatcher actionDispatcher, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.delegate = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return delegate.dispatch(null, this);
    }
}
