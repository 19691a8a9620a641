/*
 * A continuation that reports itself as never retryable and, on failure, tries through its owner
 * to hand its value to a waiter found from its Waiter. Only if every resume attempt fails does it
 * complete the owner with a result built from the state and the value.
 */
package unnamed;

public final class RetryResumeContinuation extends ContinuationBase {
    public final Owner owner;
    public final StateHolder state;
    public final Waiter result;
    public final Object value;

    public RetryResumeContinuation(Owner owner, StateHolder stateHolder, Waiter waiter, Object obj) {
        this.owner = owner;
        this.state = stateHolder;
        this.result = waiter;
        this.value = obj;
    }

    @Override // unnamed.ContinuationBase
    public final boolean isRetryable() {
        return false;
    }

    @Override // unnamed.ContinuationBase
    public final void onFailure(Throwable th) {
        Waiter state = this.result;
        Waiter isMine = Owner.findWaiter(state);
        boolean z = false;
        if (isMine != null) {
            z = this.owner.tryResume(this.state, isMine, this.value);
        }
        // If the first resume fails, a StatusEvent of kind 2 goes to the state's event sink before
        // the waiter is looked up again, so listeners see the event even when the second attempt
        // succeeds.
        if (!z) {
            StateHolder stateHolder = this.state;
            stateHolder.eventSink.emit(new StatusEvent(2), 2);
            Waiter isMine2 = Owner.findWaiter(state);
            if (isMine2 == null || !this.owner.tryResume(this.state, isMine2, this.value)) {
                Owner owner = this.owner;
                owner.complete(owner.buildResult(stateHolder, this.value));
            }
        }
    }
}
