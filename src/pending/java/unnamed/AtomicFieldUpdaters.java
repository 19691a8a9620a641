/*
 * Gives the helper's compare-and-set operations on a future's listeners, value and waiters by
 * locking the future's monitor. The waiter node's next and thread links get plain field writes.
 */
package unnamed;

public final class AtomicFieldUpdaters extends AtomicHelper {
   @Override
   public final void putNext(WaiterNode waiter, WaiterNode next) {
      waiter.next = next;
   }

   @Override
   public final void putThread(WaiterNode waiter, Thread thread) {
      waiter.thread = thread;
   }

   @Override
   public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
      // Each CAS compares by reference and swaps only if the field still holds expect. All three
      // hold the same future's monitor, so they exclude one another on that future.
      synchronized(future) {
         if (future.listeners != expect) {
            return false;
         }
         future.listeners = update;
      }
      return true;
   }

   @Override
   public final boolean casValue(FutureState future, Object expect, Object update) {
      synchronized(future) {
         if (future.value != expect) {
            return false;
         }
         future.value = update;
      }
      return true;
   }

   @Override
   public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
      synchronized(future) {
         if (future.waiters != expect) {
            return false;
         }
         future.waiters = update;
      }
      return true;
   }
}
