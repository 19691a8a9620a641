/*
 * Flow collector whose emit always throws the stored error, whatever value arrives, so the first
 * emission into it fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingHandler implements FlowCollector {
   public final Throwable error;

   public ThrowingHandler(Throwable error) {
      super();
      this.error = error;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      try {
         throw this.error;
      } catch (Throwable thrown) {
         // rethrowUnchecked always throws, so this throw never executes. It only gives the
         // statement a form that ends the method.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased at run time, so the cast performs no check. The original throwable, checked or
      // not, propagates unchanged.
      throw (T) thrown;
   }
}
