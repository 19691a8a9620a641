/*
 * Saves the resume result, sets the sign bit of flags to mark a resumption, and re-enters the
 * owner's execute with itself and four null arguments.
 */
package unnamed;

public final class SuspendRequestContinuation extends AbstractDisposable {
    public Object result;
    public int flags;

    public final OwnerType owner;
    public PlatformConfig state;
    public String key;
    public long offset;
    public int index;

    public SuspendRequestContinuation(OwnerType ownerType, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = ownerType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(this, null, null, null, null);
    }
}
