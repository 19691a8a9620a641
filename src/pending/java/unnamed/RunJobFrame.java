/*
 * A continuation frame for JobScheduler3.runJob. Its fields hold job rows, keys, a timestamp, a
 * label, elapsed nanoseconds and a step index. On resume it stores the result, sets the sign bit
 * of suspendMarker and re-enters runJob with this frame.
 */
package unnamed;

public final class RunJobFrame extends AbstractDisposable {
   public ConsolidationJobRow callbackA;
   public String keyA;
   public String keyB;
   public String keyC;
   public Long timestamp;
   public String label;
   public ConsolidationJobRow stateA;
   public ConsolidationJobRow stateB;
   public long elapsedNanos;
   public int stepIndex;
   public Object result;
   public int suspendMarker;
   public final JobScheduler3 owner;

   public RunJobFrame(JobScheduler3 owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendMarker |= Integer.MIN_VALUE;
      return this.owner.runJob(null, null, null, null, null, this);
   }
}
