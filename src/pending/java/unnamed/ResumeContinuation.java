package unnamed;

/**
 * Continuation that feeds a resumed result back into the owning task's state machine.
 */
public final class ResumeContinuation extends Continuation2 {
   public int index;
   public Object result;
   public final SuspendingTask owner;

   public ResumeContinuation(SuspendingTask owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object D(Object result) {
      this.result = result;
      // Flag the call as a resumption of the suspended state machine.
      this.index |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
