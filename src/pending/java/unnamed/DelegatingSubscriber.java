/*
 * Coroutine that forwards its completion to a ResumableTask delegate. Success resumes the delegate
 * in its intercepted form through CoroutineResumer.dispatchResume, while an error resumes the
 * delegate directly with the wrapped result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class DelegatingSubscriber extends AbstractCoroutineBase implements SelfReturning {
    public final ResumableTask delegate;

    public DelegatingSubscriber(ResumableTask resumableTask, CoroutineContext continuation3) {
        super(continuation3, true, true);
        this.delegate = resumableTask;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public void onDetach() {
    }

    /**
     * Exposes the delegate as self only when it implements SelfReturning; otherwise returns null.
     */
    @Override
    public final SelfReturning self() {
        ResumableTask resumableTask = this.delegate;
        if (resumableTask instanceof SelfReturning) {
            return (SelfReturning) resumableTask;
        }
        return null;
    }

    @Override
    public void resumeSuccess(Object obj) {
        CoroutineResumer.dispatchResume(RuntimeHelpers.intercepted(this.delegate), ArrayUtils.toResult(obj));
    }

    @Override
    public void resumeError(Object obj) {
        this.delegate.resumeWith(ArrayUtils.toResult(obj));
    }
}
