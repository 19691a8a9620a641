/*
 * A continuation for a suspending ModelDispatcher.dispatch. Each resume stores the result, marks
 * re-entry by setting label's sign bit, and calls dispatch again with this object.
 */
package unnamed;

public final class FeedContinuation extends AbstractDisposable {
    public Object result;
      public int label;
      public final ModelDispatcher owner3;

      public FeedContinuation(ModelDispatcher dispatcher, AbstractDisposable completion) {
         super(completion);
         this.owner3 = dispatcher;
      }

      @Override
      public final Object invokeSuspend(Object $result) {
         this.result = $result;
         this.label |= 1 << 31;

         Object outcome = this.owner3.dispatch(
                 null,
                 null,
                 null,
                 0, 0,
                 this
         );

         // A suspended outcome passes through unchanged; any other value is wrapped in a
         // ResultBox.
         return outcome == SuspendMarker.COROUTINE_SUSPENDED
                 ? outcome
                 : new ResultBox(outcome);
      }
}
