/*
 * Suspension state for a FlowOwner call: the fields carry locals across suspension, and
 * invokeSuspend stores the result, sets the sign bit of state and re-enters owner.resume with this
 * object.
 */
package unnamed;

import java.util.List;

public final class FlowOwnerContinuation extends AbstractDisposable {
    public int index;
    public int state;
    public MemoryPreparedMutation flow;
    public List items;
    public ConsolidationJobRow tool;
    public String sessionId;
    public Object input;
    public final FlowOwner owner;
    public Object result;

    public FlowOwnerContinuation(final FlowOwner owner, final AbstractDisposable resultContinuation) {
        super(resultContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
