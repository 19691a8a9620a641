package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement of the app's SQLite connections (the real androidx.sqlite.SQLiteStatement)
 * with the call forms the Java blocks use: bindLong/bindDouble with the value first and the
 * 1-based index second, and execute() for a statement run once for its effect.
 * Statements of this type come from SqlConnections.wrap(connection).prepare(sql).
 */
public interface SqlStatement extends SQLiteStatement {
    /**
     * Takes the value first and the index second, the reverse of SQLiteStatement. The index stays
     * 1-based.
     */
    default void bindLong(long value, int index) {
        bindLong(index, value);
    }

    default void bindDouble(double value, int index) {
        bindDouble(index, value);
    }

    /** Runs the statement to its end (an INSERT, UPDATE or DELETE). */
    default void execute() {
        // A single step runs a write to its end. On a query, only the first row would be stepped
        // to.
        step();
    }
}
