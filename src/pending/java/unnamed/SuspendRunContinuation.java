/*
 * Resume point for ModelRepository.getEndpoint. It stores the result, sets the sign bit of label
 * to mark a resume, and calls getEndpoint again with itself.
 */
package unnamed;

public final class SuspendRunContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final ModelRepository owner14;

   public SuspendRunContinuation(ModelRepository owner, Continuation2 completion) {
      super(completion);
      this.owner14 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner14.getEndpoint(this);
   }
}
