/*
 * Coroutine continuation frame for a JobScheduler3. On resume it records the result, sets the top
 * bit of label, and calls owner.run again with itself as the continuation and the other arguments
 * zero or null.
 */
package unnamed;

public final class SuspendContinuation24 extends AbstractDisposable {
    public final JobScheduler3 owner;
    public String key;
    public long startTime;
    public String name;
    public ConsolidationJobRow first;
    public ConsolidationJobRow second;
    public int state;
    public Object result;
    public int label;

    public SuspendContinuation24(JobScheduler3 owner, AbstractDisposable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The set sign bit marks the call as a resumption of this frame.
        this.label |= 0x80000000;

        return this.owner.run(0L, this, null,
                null, null);
    }
}
