package unnamed;

import kotlin.coroutines.Continuation;

public final class EventBus {
   /**
    * Keeps up to 16 buffered events plus one replayed; on overflow the oldest event is dropped, so
    * senders do not wait for slow collectors.
    */
   public final SharedBuffer events = SharedBuffers.create(16, 1, BufferOverflow.DROP_OLDEST);

   public final Object emit(SearchEvent event, Continuation continuation) {
      Object result = this.events.send(event, continuation);
      // Passes the suspension marker through; otherwise it reports Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.instance;
   }

   public final void offer(SearchEvent event) {
      // Non-suspending send; because of DROP_OLDEST it does not wait.
      this.events.tryEmit(event);
   }
}
