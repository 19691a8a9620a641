package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Schema step from startVersion to endVersion. kind 2 is the legacy "chat" database's step to
 * version 2: it brings every table of that version into place (tables that exist stay as they are),
 * so a version 1 file opens with the chats and messages tables the DAOs read.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        String[] schema = this.kind == 2 ? OpenHelper.LEGACY_SCHEMA : OpenHelper.V2_SCHEMA;
        for (String sql : schema) {
            SQLite.execSQL(connection, sql);
        }
    }
}
