package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Schema step from startVersion to endVersion. kind 2 is the legacy "chat" database's step to
 * version 2: it brings every table of that version into place (tables that exist stay as they are),
 * so a version 1 file opens with the chats and messages tables the DAOs read. A table that exists
 * gets the columns it lacks (ALTER TABLE ADD COLUMN, name and type as its CREATE TABLE gives them),
 * keeping its rows.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    /** The value the rows get in an added column where its reader needs one: what a new row gets (PlatformConfig, a moved chat). */
    private static final java.util.Map<String, String> ADDED_VALUES = java.util.Map.of(
            "platform_v2.context_strategy", "'AUTO_COMPACT'", "platform_v2.model_refresh_status", "'not_loaded'", "chats_v2.updated_at", "`created_at`");

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // Any kind other than 2 runs V2_SCHEMA.
        String[] schema = this.kind == 2 ? OpenHelper.LEGACY_SCHEMA : OpenHelper.V2_SCHEMA;
        for (String sql : schema) {
            SQLite.execSQL(connection, sql);
            // Missing columns are added right after each CREATE TABLE, so later statements of the
            // same schema already see them.
            if (sql.startsWith("CREATE TABLE")) {
                addMissingColumns(connection, sql);
            }
        }
    }

    /** Adds the columns of this CREATE TABLE that its table lacks (the key columns are made with the table). */
    private static void addMissingColumns(SQLiteConnection connection, String sql) {
        // The table name is the first backquoted name. For example, CREATE TABLE `t` (`id`
        // INTEGER, ...) gives t.
        int start = sql.indexOf('`') + 1;
        String table = sql.substring(start, sql.indexOf('`', start));
        java.util.Set<String> found = new java.util.HashSet<>();
        // The CREATE statement just ran, so the table exists and its columns are listed here.
        SQLiteStatement statement = connection.prepare("SELECT name FROM pragma_table_info(?)");
        try {
            statement.bindText(1, table);
            while (statement.step()) {
                found.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        // Definitions are split on ", " exactly. A part counts as a column only when it starts
        // with a backquoted name followed by one space.
        for (String part : sql.substring(sql.indexOf('(') + 1).split(", ")) {
            int end = part.indexOf('`', 1);
            // PRIMARY KEY parts are skipped, because key columns only come with the table itself.
            if (part.startsWith("`") && part.indexOf(' ', end) == end + 1 && !found.contains(part.substring(1, end)) && !part.contains("PRIMARY KEY")) {
                // The last column's part carries the closing ')', which is cut off here.
                String column = part.endsWith(")") ? part.substring(0, part.length() - 1) : part;
                // NOT NULL is dropped because SQLite refuses ADD COLUMN NOT NULL without a
                // non-null default. Existing rows get NULL unless ADDED_VALUES fills them.
                SQLite.execSQL(connection, "ALTER TABLE `" + table + "` ADD COLUMN " + column.replace(" NOT NULL", ""));
                // Backfill from ADDED_VALUES. For example, chats_v2.updated_at copies created_at
                // into every existing row.
                String value = ADDED_VALUES.get(table + "." + part.substring(1, end));
                if (value != null) {
                    SQLite.execSQL(connection, "UPDATE `" + table + "` SET `" + part.substring(1, end) + "` = " + value);
                }
            }
        }
    }
}
