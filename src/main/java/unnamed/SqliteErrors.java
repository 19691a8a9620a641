package unnamed;

import androidx.sqlite.SQLite;

/**
 * Throws the SQLiteException androidx.sqlite raises for a result code and message.
 */
public final class SqliteErrors {
    private SqliteErrors() {
    }

    public static Void throwError(int resultCode, String message) {
        // This call never returns normally; the Void type lets a caller use it where a value is
        // expected.
        return SQLite.throwSQLiteException(resultCode, message);
    }
}
