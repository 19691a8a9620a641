package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the app's Room databases: a thin subclass of the real androidx.room.RoomDatabase whose
 * short-named hooks are what the generated _Impl classes override. c builds the auto migrations, d
 * the invalidation tracker, e the open delegate (schema), i the auto-migration spec classes and j
 * the type converters each DAO needs.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    /**
     * Receives a copy of Room's spec map, so changes made by the implementation do not reach
     * Room's map.
     */
    public abstract List c(LinkedHashMap autoMigrationSpecs);

    public abstract TableInvalidationHub d();

    public abstract RoomOpenDelegate e();

    public abstract Set i();

    public abstract LinkedHashMap j();

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        // The LinkedHashMap copy keeps the source map's iteration order.
        return c(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // TableInvalidationHub is returned to Room as its InvalidationTracker, so d must build the
        // tracker Room will use.
        return d();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // The RoomOpenDelegate from e is handed to Room unchanged as its open delegate.
        return e();
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return i();
    }

    @Override
    protected Map getRequiredTypeConverterClasses() {
        return j();
    }

    /** Lets the open delegate start the invalidation tracker on a newly opened connection. */
    public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        // Exposed because internalInitInvalidationTracker is not public API for the open delegate
        // to call.
        internalInitInvalidationTracker(connection);
    }

    /**
     * Deletes every row of every observed table, with foreign keys deferred, as Room's generated
     * code does.
     */
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime());
    }
}
