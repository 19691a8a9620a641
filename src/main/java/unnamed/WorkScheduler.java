/*
 * Starts and cancels named one-off background work through WorkManager for the held context,
 * returning WorkManager's Operation so a caller can follow the request.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

/**
 * Enqueues one-off background work through WorkManager, one unique job per name.
 */
public final class WorkScheduler {
    public final Context context;

    public WorkScheduler(Context context) {
        this.context = context;
    }

    public final Operation enqueueUnique(String name, OneTimeWorkRequest request) {
        // With KEEP, if work under this name is still pending or running, the new request is
        // ignored and the existing work goes on.
        return WorkManager.getInstance(this.context).enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request);
    }

    public final Operation cancel(String name) {
        return WorkManager.getInstance(this.context).cancelUniqueWork(name);
    }
}
