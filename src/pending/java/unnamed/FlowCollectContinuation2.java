/*
 * Continuation that keeps the state of a suspended scheduler.countPendingJobs call. The index,
 * iterator, items and started fields persist across suspension, and invokeSuspend re-enters
 * countPendingJobs with this continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FlowCollectContinuation2 extends BaseContinuation {
    public int index;
    public Iterator iterator;
    public List items;
    public int label;
    public Object result;
    public final DelayScheduler scheduler;
    public boolean started;

    public FlowCollectContinuation2(DelayScheduler scheduler, BaseContinuation completion) {
        super(completion);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit of label while keeping its low bits, before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.countPendingJobs(false, this);
    }
}
