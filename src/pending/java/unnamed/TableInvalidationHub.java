package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Connects the database's trigger tracker to registered observers and the refresh callbacks.
 */
public final class TableInvalidationHub {
    public final AppDatabase database;
    public final TriggerTracker tracker;
    public final LinkedHashMap observerMap;
    public final ReentrantLock lock;
    public final HubLambda onRefreshScheduled;
    public final HubLambda onRefreshCompleted;
    public final Object trackerLock;

    public TableInvalidationHub(AppDatabase database, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
        this.database = database;
        // The tracker reports invalidated table sets back through notifyInvalidatedObservers on
        // this hub.
        this.tracker = new TriggerTracker(database, linkedHashMap, linkedHashMap2, strArr, database.useTempTable, new MethodReference(1, this, TableInvalidationHub.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 20));
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.onRefreshScheduled = new HubLambda(this, 10);
        this.onRefreshCompleted = new HubLambda(this, 11);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.trackerLock = new Object();
        // The refresh callback is set last, after every field it may use has been assigned.
        this.tracker.refreshCallback = new RefreshLambda(20, this);
    }

    /**
     * Returns the suspension marker while the tracker sync is suspended, and Unit once it
     * completes.
     */
    public final Object collect(SizedBaseNode continuation) {
        Object result = this.tracker.sync(continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
