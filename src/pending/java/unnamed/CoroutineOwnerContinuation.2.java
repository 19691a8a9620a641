/*
 * Continuation for CoroutineOwner.processQueue that keeps, between resumptions, a count, an index,
 * an offset, a counter, a state, an iterator and the current queue entity, along with label and
 * the last result. Resuming stores the result, sets label's top bit and calls processQueue again
 * with 0 and this object.
 */
package unnamed;

import java.util.Iterator;

public final class CoroutineOwnerContinuation extends AbstractDisposable {
    public int count;
    public int index;
    public int offset;
    public Counter counter;
    public StructuredState state;
    public Iterator iterator;
    public ChatHistoryIndexQueueEntity entity;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public CoroutineOwnerContinuation(CoroutineOwner coroutineOwner, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = coroutineOwner;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processQueue(0, this);
    }
}
