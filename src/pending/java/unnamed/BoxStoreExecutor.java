/*
 * Thread pool that runs tasks against an ObjectBox store and releases per-thread cursors after
 * each task. With zero core threads, no upper bound and a SynchronousQueue, each submission is
 * handed straight to an idle worker or to a new thread. Workers that stay idle for 20 seconds
 * exit. close shuts the pool down and blocks until it has terminated.
 */
package unnamed;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.util.Collection;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoxStoreExecutor extends ThreadPoolExecutor implements AutoCloseable {
   public static final int ZERO;
   public final BoxStore store;

   static {
      ZERO = 0;
   }

   public BoxStoreExecutor(BoxStore store) {
      super(0, Integer.MAX_VALUE, 20L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new BoxStoreThreadFactory());
      this.store = store;
   }

   // Closes the cursors the finished task left open on this worker thread
   @Override
   public final void afterExecute(Runnable runnable, Throwable throwable) {
      // The parent hook runs first, and only then is each box's cursor for this thread released.
      super.afterExecute(runnable, throwable);
      for (EntityBox box : (Collection<EntityBox>) this.store.s.values()) {
         ThreadLocal cursorHolder = box.cursorHolder;
         Cursor cursor = (Cursor) cursorHolder.get();
         if (cursor != null) {
            cursor.close();
            cursor.b.close();
            // Removing the entry makes cursorHolder.get() return null for the next task that runs
            // on this reused worker.
            cursorHolder.remove();
         }
      }
   }

   @Override
   public final void close() {
      if ((Object) this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;
            while (!terminated) {
               try {
                  // Waits in one-day slices until the pool has terminated. The first interrupt
                  // escalates to shutdownNow and later ones are ignored. The interrupt status is
                  // restored once the wait ends.
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }
}
