/*
 * Continuation whose D stores the resumed result in value, sets the sign bit of label while
 * keeping its other bits, and re-enters owner.a with itself, returning whatever that call returns.
 */
package unnamed;

public final class FlowCollectorContinuation3 extends Continuation2 {
   public Object value;
   public int label;
   public final StateHolder owner;

   public FlowCollectorContinuation3(StateHolder owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object D(Object result) {
      this.value = result;
      int currentLabel = this.label;
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.a(this);
   }
}
