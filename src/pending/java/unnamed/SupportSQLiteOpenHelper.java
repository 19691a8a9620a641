package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

/**
 * Interface to open database files.
 */
public interface SupportSQLiteOpenHelper extends Closeable {

    /**
     * Returns the database name.
     *
     * @return The database name
     */
    String getDatabaseName();

    /**
     * Enables or disables the use of write-ahead logging for the database.
     *
     * @param enabled True if write-ahead logging should be enabled,
     * false if it should be disabled.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * Opens a database for reading and writing.
     *
     * @return a database object
     */
    SupportSQLiteDatabase getWritableDatabase();
}
