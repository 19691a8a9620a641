package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Shared helpers under a short name; w counts the rows the last write changed on a connection.
 */
public final class pv1 {
    private pv1() {
    }

    /**
     * Counts the rows changed by the connection's latest insert, update or delete.
     */
    public static int w(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
