/*
 * Suspension frame for SearchPlanner.collect that holds a StringBuilder and a stream;
 * invokeSuspend stores the outcome in input, sets the sign bit of state and calls collect again
 * with null arguments and this frame.
 */
package unnamed;

public final class StringBuildingContinuation extends AbstractDisposable {
   public StringBuilder builder;
   public ValueHolder3 stream;
   public Object input;
   public int state;
   public final SearchPlanner owner;

   public StringBuildingContinuation(SearchPlanner owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.input = outcome;
      this.state |= Integer.MIN_VALUE;
      return this.owner.collect(null, null, this);
   }
}
