package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Connection helpers of the write statements.
 */
public final class SqlHelpers {
    private SqlHelpers() {
    }

    /** Rows changed by the last INSERT, UPDATE or DELETE on this connection. */
    public static int changeCount(SQLiteConnection connection) {
        // Read this right after the write, on the same connection, before another write changes
        // the count.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
