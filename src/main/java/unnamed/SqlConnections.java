package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Wraps the connections Room lends (and their statements) so that the blocks that take them under
 * the app's connection types (SqlConnection, DbConnection, DatabaseConnection) and those that take
 * the real SQLiteConnection all accept the same value. Every call goes to the real connection or
 * statement.
 */
public final class SqlConnections {
    private SqlConnections() {
    }

    /** The connection as all the app's connection types; a wrapped one is returned as it is. */
    public static Wrapper wrap(SQLiteConnection connection) {
        // An already wrapped connection is returned as it is, so wrapping twice never stacks two
        // wrappers.
        if (connection instanceof Wrapper) {
            return (Wrapper) connection;
        }
        return new Wrapper(connection);
    }

    public static final class Wrapper implements DbConnection, DatabaseConnection {
        public final SQLiteConnection delegate;

        Wrapper(SQLiteConnection delegate) {
            // A null connection fails here rather than at its first call.
            delegate.getClass();
            this.delegate = delegate;
        }

        @Override
        public StatementWrapper prepare(String sql) {
            // Each call wraps a newly prepared statement, and closing the wrapper closes that
            // statement.
            return new StatementWrapper(this.delegate.prepare(sql));
        }

        @Override
        public boolean inTransaction() {
            return this.delegate.inTransaction();
        }

        @Override
        public void close() {
            this.delegate.close();
        }
    }

    public static final class StatementWrapper implements DbStatement {
        public final SQLiteStatement delegate;

        StatementWrapper(SQLiteStatement delegate) {
            this.delegate = delegate;
        }

        /**
         * Bind indexes are the statement's 1-based parameter indexes and are passed on unchanged.
         */
        @Override public void bindBlob(int index, byte[] value) { this.delegate.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { this.delegate.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { this.delegate.bindLong(index, value); }
        @Override public void bindText(int index, String value) { this.delegate.bindText(index, value); }
        @Override public void bindNull(int index) { this.delegate.bindNull(index); }
        /**
         * Column reads use 0-based indexes, unlike the binds above.
         */
        @Override public byte[] getBlob(int index) { return this.delegate.getBlob(index); }
        @Override public double getDouble(int index) { return this.delegate.getDouble(index); }
        @Override public long getLong(int index) { return this.delegate.getLong(index); }
        @Override public String getText(int index) { return this.delegate.getText(index); }
        @Override public boolean isNull(int index) { return this.delegate.isNull(index); }
        @Override public int getColumnCount() { return this.delegate.getColumnCount(); }
        @Override public String getColumnName(int index) { return this.delegate.getColumnName(index); }
        @Override public int getColumnType(int index) { return this.delegate.getColumnType(index); }
        /**
         * True while a row is ready; false once the statement has run to its end.
         */
        @Override public boolean step() { return this.delegate.step(); }
        /**
         * reset rewinds the statement but keeps its bindings; clearBindings removes them.
         */
        @Override public void reset() { this.delegate.reset(); }
        @Override public void clearBindings() { this.delegate.clearBindings(); }
        @Override public void close() { this.delegate.close(); }
    }
}
