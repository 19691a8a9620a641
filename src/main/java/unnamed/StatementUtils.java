package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookups by name on a prepared statement, handed to Room's statement utilities.
 */
public final class StatementUtils {
    private StatementUtils() {
    }

    /** Index of the named result column; a name the result lacks throws. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Index of the named result column; a name the result lacks throws. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        // Despite its name, this throws on a missing column instead of returning -1 as
        // Cursor.getColumnIndex does.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
