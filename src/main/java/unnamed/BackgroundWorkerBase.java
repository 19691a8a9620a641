/*
 * Abstract base for background work that keeps the application context and WorkManager parameters
 * passed at construction, a stop flag and an atomic stop reason; subclasses supply startWork,
 * which returns a ListenableFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundWorkerBase {
   public final Context appContext;
   
   /**
    * Atomic, so the stop reason can be read and replaced from different threads without locking.
    */
   public final AtomicInteger stopReason = new AtomicInteger(-256);
   public boolean stopped;
   public final WorkerParameters workerParams;
   
   public BackgroundWorkerBase(Context context, WorkerParameters workerParameters) {
      this.appContext = context;
      this.workerParams = workerParameters;
   }
   
   public abstract ListenableFuture startWork();
}
