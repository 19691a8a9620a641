package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * WorkManager worker factory holding the dependencies workers are built with. A worker class
 * with the platform constructor (Context, WorkerParameters) is created here; any other name is
 * left to the default factory (null).
 */
public final class WorkerFactory extends androidx.work.WorkerFactory {
    public GermApiStatusProvider statusProvider;
    public WorkScheduler workScheduler;
    public Syncer syncer;
    public ExecutorScope executorScope;
    public StateDataStore stateDataStore;
    public SharedPreferencesDataStore preferencesDataStore;

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            // A class that is not a ListenableWorker raises ClassCastException and ends in null.
            Class<? extends ListenableWorker> type = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            // Only a (Context, WorkerParameters) constructor is tried, so the fields above never
            // reach a worker built here.
            return type.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            // An exception thrown by the worker's constructor arrives wrapped in
            // InvocationTargetException and also gives null.
            return null;
        }
    }
}
