/*
 * Continuation state for a suspending CacheStore2.process call, keeping its block, mode, result
 * and label across suspension.
 */
package unnamed;

public final class SuspendStepContinuation extends Continuation2 {
   public SuspendBlock block;
   public DispatchMode mode;
   public Object resultValue;
   public int label;
   public final CacheStore2 owner;

   public SuspendStepContinuation(CacheStore2 p0, Continuation2 p1) {
      super(p1);
      this.owner = p0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      // The sign bit of label marks a resume, so process continues from the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
