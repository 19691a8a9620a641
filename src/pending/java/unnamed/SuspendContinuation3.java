/*
 * Continuation state for Lazies.resumeFlow: D stores the incoming value, sets the sign bit of
 * label and calls Lazies.resumeFlow again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends Continuation2 {
   public Object result;
   public int label;
   public a07 source;
   public LazyHolder holder;
   public LayoutResult layoutResult;

   public SuspendContinuation3(final Continuation completion) {
      super(completion);
   }

   @Override
   public final Object D(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Lazies.resumeFlow(null, null, null, this);
   }
}
