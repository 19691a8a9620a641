/*
 * A continuation frame for MemoryStore.applyMutation. On resume it stores the result, sets the
 * sign bit of suspendMarker and re-enters applyMutation with null for its five other arguments and
 * this frame.
 */
package unnamed;

public final class MemoryMutationFrame extends AbstractDisposable {
    public MemoryMutationReceipt helper;
    public String keyA;
    public Object result;
    public int suspendMarker;
    public final MemoryStore owner;

    public MemoryMutationFrame(MemoryStore owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendMarker |= Integer.MIN_VALUE;
        return this.owner.applyMutation(null, null, null, null, null, this);
    }
}
