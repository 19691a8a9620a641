package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookups by name on a prepared statement, handed to Room's statement utilities.
 */
public final class StatementColumns {
    private StatementColumns() {
    }

    /** Index of the named result column; a name the result lacks throws. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * Same lookup as columnIndex. Both delegate to Room, so a column missing from the result
     * throws under either name.
     */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
