/*
 * Keeps at most one active mutation in an atomic reference, and lets a new request replace it
 * unless the current one has higher priority.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
   public final AtomicReference current = new AtomicReference((Object)null);
   public final ReadableArray pendingQueue = new ReadableArray();

   /**
    * A request whose priority compares lower than the current one is refused with
    * CancellationException. Equal or higher priority replaces it and cancels the previous job with
    * MutationInterruptedException. If another caller swaps in a different request first, the outer
    * loop reads that request and repeats the priority check.
    */
   public static final void enqueueMutation(MutationQueue queue, MutationRequest request) {
      AtomicReference current = queue.current;
      while(true) {
         MutationRequest previous = (MutationRequest)current.get();
         if(previous != null && request.priority.compareTo(previous.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }

         // Retry the swap while the current mutation has not been replaced by another caller.
         do {
            if(current.compareAndSet(previous, request)) {
               if(previous != null) {
                  previous.job.cancel(new MutationInterruptedException("Mutation interrupted", 0));
               }

               return;
            }
         } while(current.get() == previous);
      }
   }
}
