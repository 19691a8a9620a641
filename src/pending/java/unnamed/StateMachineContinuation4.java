/*
 * Holds the suspended state of ConsolidationJobRunner.runBatch, keeping the request, attempt
 * count, worker, key and other locals across suspensions. Resuming stores the incoming result,
 * sets the top bit of runBatch$1, and re-enters runBatch with this object and placeholder
 * arguments.
 */
package unnamed;

public final class StateMachineContinuation4 extends AbstractDisposable {

    public final ConsolidationJobRunner owner99;
    public Object runBatch;
    public int runBatch$1;
    public Integer runBatch$ver;
    public JobRequest runBatch$requestId;
    public MemoryBatchConsolidationRequest runBatch$request;
    public long runBatch$attemptCount;
    public String runBatch$workerId;
    public String runBatch$apiKey;

    public StateMachineContinuation4(ConsolidationJobRunner owner99, AbstractDisposable completion) {
        super(completion);
        this.owner99 = owner99;
    }

    @Override
    public Object invokeSuspend(Object param) {
        this.runBatch = param;
        this.runBatch$1 |= Integer.MIN_VALUE;
        return owner99.runBatch(null, null, null, 0L, null, this);
    }
}
