/*
 * Suspension frame for MutationApplier.applyMutations that holds the state, queue, item and index
 * it saves across a suspension. invokeSuspend stores the result, sets label's high bit and calls
 * applyMutations again with this frame and two null arguments.
 */
package unnamed;

public final class ResumableTask2 extends Continuation2 {
   public Object result;
   public int label;
   public StoredState savedState;
   public WorkQueue savedQueue;
   public WorkItem savedItem;
   public int savedIndex;
   public final MutationApplier applier;

   public ResumableTask2(MutationApplier applier, Continuation2 completion) {
      super(completion);
      this.applier = applier;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.applier.applyMutations(this, null, null);
   }
}
