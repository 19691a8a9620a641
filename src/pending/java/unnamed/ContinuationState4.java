/*
 * Coroutine frame for Repository.update. The spilled fields keep the locals of a suspended update
 * call, and result receives the value the call resumes with.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ContinuationState4 extends Continuation2 {
    public int flags;
    public Set spilledSet;
    public EntryStore spilledStore;
    public RouteHandler spilledHandler;
    public Collection spilledCollection;
    public Iterator spilledIterator;
    public RecordEntry spilledEntry;
    public String spilledKey;
    public Object spilledValue;
    public Collection spilledPending;
    public Collection spilledDone;
    public int spilledIndex;
    public int spilledCount;
    public int spilledSize;
    public Object result;
    public final Repository owner;

    public ContinuationState4(Repository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in flags, then re-enters update with this frame and null arguments,
        // because the frame carries the saved state.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.update(null, null, null, null, this);
    }
}
