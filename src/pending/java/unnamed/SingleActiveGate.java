/*
 * Gate that admits one holder at a time. tryBegin succeeds only while pending is empty and then
 * marks it ACTIVE. consume clears it and returns an empty continuation array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SingleActiveGate extends GateBase {
   public final AtomicReference pending = new AtomicReference((Object)null);

   @Override
   public final boolean tryBegin(Token token) {
      MutableStateFlow flow = (MutableStateFlow)token;
      AtomicReference current = this.pending;
      if (current.get() != null) {
         return false;
      }

      current.set(GateState.ACTIVE);
      return true;
   }

   @Override
   public final Continuation[] consume(Token token) {
      MutableStateFlow flow = (MutableStateFlow)token;
      // Clearing pending lets the next tryBegin succeed.
      this.pending.set((Object)null);
      return Tokens.EMPTY_ARRAY;
   }
}
