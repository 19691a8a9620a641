/*
 * Decides a resume through an atomic int field. While the field is 0, a resume only swaps it to 2
 * and returns. When it is 1, the response is wrapped as a result and dispatched to the unwrapped
 * delegate. Any other value fails with "Already resumed". Both resume methods take the same path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionCoroutine extends DelegatingSubscriber {
    /**
     * The updater finds the volatile field by its exact name, so renaming that field breaks it
     * when the class loads.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionCoroutine.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void resumeError(Object response) {
        AtomicIntegerFieldUpdater updater;
        do {
            updater = decisionUpdater;
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    CoroutineResumer.dispatchResume(CoroutineIntrinsics.unwrapResult(this.delegate), ResultBoxing.toResult(response));
                    return;
                }
                PdfErrorHelper.throwIllegalState("Already resumed");
                return;
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

    @Override
    public final void resumeSuccess(Object value) {
        resumeError(value);
    }

    public DecisionCoroutine(ContinuationHandle continuation, CoroutineContextHandle context) {
        super(continuation, context);
    }
}
