/*
 * Keeps waiting requests in a CommandQueue that starts with room for 16 and releases them
 * together. It either resumes each continuation with UnitResult.INSTANCE and clears the queue, or
 * cancels each one with a shared cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableRequests {
   public final CommandQueue requests;

   // Kind 1 holds QueuedEntry items; any other kind holds PendingRequest items.
   public CancellableRequests(int kind) {
      switch (kind) {
         case 1:
            this.requests = new CommandQueue(0, new QueuedEntry[16]);
            break;
         default:
            this.requests = new CommandQueue(0, new PendingRequest[16]);
            break;
      }
   }

   public void resumeAll() {
      CommandQueue queue = this.requests;
      IndexRange range = Ranges.until(0, queue.size);
      int index = range.start;
      int last = range.endInclusive;
      // The loop is skipped when the range's start lies past its end.
      if (index <= last) {
         while (true) {
            ((PendingRequest) queue.items[index]).continuation.resume(UnitResult.INSTANCE);
            if (index == last) {
               break;
            }

            index++;
         }
      }

      queue.clear();
   }

   public void cancelAll(CancellationException cause) {
      CommandQueue queue = this.requests;
      int size = queue.size;
      // Handles are copied out first, so the cancel loop does not read queue.items while the
      // cancellations may be changing it.
      CancelHandle[] handles = new CancelHandle[size];

      for (int i = 0; i < size; ++i) {
         handles[i] = ((PendingRequest) queue.items[i]).continuation;
      }

      for (int i = 0; i < size; ++i) {
         handles[i].cancel(cause);
      }

      // Cancelling is expected to remove every entry; anything left makes Errors.illegalState
      // report uncancelled requests.
      if (queue.size != 0) {
         Errors.illegalState("uncancelled requests present");
      }
   }
}
