package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Connection helpers of the write statements.
 */
public final class DbUtils {
    private DbUtils() {
    }

    /** Rows changed by the last INSERT, UPDATE or DELETE on this connection. */
    public static int changedRows(SQLiteConnection connection) {
        // The count from the most recent write on this connection. Read it before running another
        // statement.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static int changedRowCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
