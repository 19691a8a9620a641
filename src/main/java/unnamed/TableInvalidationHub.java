/*
 * A Room InvalidationTracker subclass that also holds its own lock, an observer map and two
 * refresh callbacks bound to its inherited refresh methods. collect forwards to the tracker's sync
 * and maps a finished result to Unit, while a suspension marker passes through unchanged.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TableInvalidationHub extends InvalidationTracker {
    public final androidx.room.RoomDatabase database;
    public final InvalidationTracker tracker;
    public final LinkedHashMap observerMap;
    public final ReentrantLock lock;
    public final Runnable onRefreshScheduled;
    public final Runnable onRefreshCompleted;
    public final Object trackerLock;

    public TableInvalidationHub(androidx.room.RoomDatabase database, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
        super(database, linkedHashMap, linkedHashMap2, strArr);
        this.database = database;
        // tracker refers to this same instance, so collect syncs this tracker.
        this.tracker = this;
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        // Both method references bind to this instance: onRefreshScheduled runs
        // refreshVersionsAsync and onRefreshCompleted runs refreshAsync.
        this.onRefreshScheduled = this::refreshVersionsAsync;
        this.onRefreshCompleted = this::refreshAsync;
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.trackerLock = new Object();
        this.onRefreshCompleted.getClass();
    }

    public final Object collect(kotlin.coroutines.Continuation continuation) {
        Object result = this.tracker.sync$room_runtime(continuation);
        // When sync suspends, the COROUTINE_SUSPENDED marker must be returned as is so the calling
        // coroutine is resumed later; any other result means sync finished, and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
