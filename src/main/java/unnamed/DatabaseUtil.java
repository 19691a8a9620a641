package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers the generated DAO code and the composables share: the number of rows the last statement
 * on a connection changed, and a state flow collected into Compose state.
 */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    /** Rows changed by the last INSERT, UPDATE or DELETE on the connection. */
    public static int changeCount(SQLiteConnection connection) {
        // Read on the same connection that ran the write, before another statement runs on it.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static int changedRowCount(SQLiteConnection connection) {
        return changeCount(connection);
    }

    public static int getChangeCount(SQLiteConnection connection) {
        return changeCount(connection);
    }

    /**
     * Same count as changeCount.
     */
    public static int w(SQLiteConnection connection) {
        return changeCount(connection);
    }

    /** The flow's current value as Compose state, updated while the composable is in composition. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        // The empty context means collection runs in the composition's own scope. Defaults mask 1
        // marks the context as defaulted, and changed is 0.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    public static State collectAsValue(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }
}
