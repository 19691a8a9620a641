package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A connection of the app's databases (the real androidx.sqlite.SQLiteConnection) whose prepare
 * hands out SqlStatements; SqlConnections.wrap makes one of a connection Room lends.
 */
public interface SqlConnection extends SQLiteConnection {
    /**
     * Narrows the return type, so callers get an SqlStatement without a cast.
     */
    @Override
    SqlStatement prepare(String sql);
}
