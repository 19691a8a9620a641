/*
 * Saves a suspended EmitterOwner.execute call in value, i and j. On resume, invokeSuspend stores
 * the result, sets label's sign bit to mark a resume, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitterSuspendState extends AbstractDisposable {
    public Object result;
    public int label;
    public final EmitterOwner owner;
    public Object value;
    public int i;
    public int j;

    public EmitterSuspendState(EmitterOwner owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.execute(null, this);
    }
}
