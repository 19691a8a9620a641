/*
 * A MutableInteractionSource backed by a single shared flow. emit may suspend, offer and tryEmit
 * post without suspending, and getInteractions returns that same flow.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventBus implements MutableInteractionSource {
   /**
    * With DROP_OLDEST, a full buffer discards its oldest event instead of suspending the emitter.
    */
   public final MutableSharedFlow events = SharedBuffers.create(16, 1, BufferOverflow.DROP_OLDEST);

   public final Object emit(Interaction event, Continuation continuation) {
      Object result = this.events.emit(event, continuation);
      // COROUTINE_SUSPENDED is passed through so the caller suspends, and any other completion is
      // reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.instance;
   }

   public final void offer(Interaction event) {
      // The boolean from tryEmit is dropped, so callers of offer cannot tell whether the event was
      // accepted.
      this.events.tryEmit(event);
   }

   /** The interactions collectors see (the real MutableInteractionSource's view of the flow). */
   @Override
   public final Flow getInteractions() {
      return this.events;
   }

   @Override
   public final boolean tryEmit(Interaction interaction) {
      return this.events.tryEmit(interaction);
   }
}
