/*
 * Continuation state for ModelRepository.load. On resume it stores the result, sets the sign bit
 * of suspendFlags, and calls load again with itself.
 */
package unnamed;

public final class VersionedResumeContinuation extends AbstractDisposable {
    public Object result;
    public String key;
    public String name;
    public long timestamp;
    public final ModelRepository owner;
    public int suspendFlags;

    public VersionedResumeContinuation(ModelRepository repository, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        suspendFlags |= Integer.MIN_VALUE;
        // Both leading arguments are null here. key, name and timestamp are fields of this object
        // that this class never writes.
        return owner.load(null, null, this);
    }
}
