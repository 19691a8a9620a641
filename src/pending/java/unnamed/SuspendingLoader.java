/*
 * Holds MemoryRetrieverImpl.recallHybrid's request, status, snapshot, signal lists, plan, counters
 * and last result between resumptions. invokeSuspend stores the result, sets the sign bit of label
 * and calls recallHybrid again with null and this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class   SuspendingLoader  extends AbstractDisposable {
    public int label;
    public MemoryRetrievalRequest rawRequest;
    public RetrievalStatus retrievalStatus;
    public MemoryCorpusSnapshot snapshot;
    public ValueHolder3 results;
    public List implicitSignal;
    public ArrayList searchHintTerms;
    public LinkedHashSet explicitSignal;
    public RetrievalPlan plan;
    public List negated;
    public int i;
    public int maxHops;
    public int attempt;
    public int resultCount;
    public Object result;

    public final MemoryRetrieverImpl owner;

    public SuspendingLoader(MemoryRetrieverImpl owner,AbstractDisposable continuation) {
        super(continuation);
        this.owner=owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result=result;
        // Only the sign bit changes; the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;

        // The owner receives this object, so it reads the fields stored here.
        return owner.recallHybrid(null,this);
    }

}
