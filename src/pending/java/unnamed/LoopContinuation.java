/*
 * Continuation object for Lazies.runLoop. It stores the resumed result, sets the high bit of label
 * and re-enters runLoop with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoopContinuation extends AbstractDisposable {
   public int label;
   public Object result;

   public LoopContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      return Lazies.runLoop(null, this);
   }
}
