/*
 * Saves the state of a suspended SearchRequest.search call, including a progress value.
 * invokeSuspend records the result, sets the top bit of labelBits and calls search on the owner
 * with null arguments and this frame, so the call can continue from the saved fields.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public ChatBase stateHolder;
    public ClickHandler resultHolder;
    public float progress;
    public Object pendingValue;
    public int labelBits;
    public final SearchRequest owner;

    public SuspendStateMachine(SearchRequest owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.labelBits |= 0x80000000;
        return this.owner.search(null, null, this);
    }
}
