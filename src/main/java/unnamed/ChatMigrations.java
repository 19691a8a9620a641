/*
 * Declares the chained Room migrations that move the database one version at a time, from any
 * version between 1 and 22 up to 23. Room applies them in order of their start version. For
 * example, a database at version 20 passes through MIGRATION_20, MIGRATION_21 and MIGRATION_22.
 */
package unnamed;

import androidx.room.migration.Migration;

/**
 * The 22 schema steps of the "chat_v2" database, version N to N + 1 up to version 23. Each step
 * brings every table of the current schema into place (tables that exist stay as they are).
 */
public final class ChatMigrations {
    /**
     * The steps differ only in their start and end versions, and all pass the same third argument.
     * A gap in the chain would leave Room with no path from the older versions.
     */
    public static final Migration MIGRATION_1 = new SchemaMigration(1, 2, 1);
    public static final Migration MIGRATION_2 = new SchemaMigration(2, 3, 1);
    public static final Migration MIGRATION_3 = new SchemaMigration(3, 4, 1);
    public static final Migration MIGRATION_4 = new SchemaMigration(4, 5, 1);
    public static final Migration MIGRATION_5 = new SchemaMigration(5, 6, 1);
    public static final Migration MIGRATION_6 = new SchemaMigration(6, 7, 1);
    public static final Migration MIGRATION_7 = new SchemaMigration(7, 8, 1);
    public static final Migration MIGRATION_8 = new SchemaMigration(8, 9, 1);
    public static final Migration MIGRATION_9 = new SchemaMigration(9, 10, 1);
    public static final Migration MIGRATION_10 = new SchemaMigration(10, 11, 1);
    public static final Migration MIGRATION_11 = new SchemaMigration(11, 12, 1);
    public static final Migration MIGRATION_12 = new SchemaMigration(12, 13, 1);
    public static final Migration MIGRATION_13 = new SchemaMigration(13, 14, 1);
    public static final Migration MIGRATION_14 = new SchemaMigration(14, 15, 1);
    public static final Migration MIGRATION_15 = new SchemaMigration(15, 16, 1);
    public static final Migration MIGRATION_16 = new SchemaMigration(16, 17, 1);
    public static final Migration MIGRATION_17 = new SchemaMigration(17, 18, 1);
    public static final Migration MIGRATION_18 = new SchemaMigration(18, 19, 1);
    public static final Migration MIGRATION_19 = new SchemaMigration(19, 20, 1);
    public static final Migration MIGRATION_20 = new SchemaMigration(20, 21, 1);
    public static final Migration MIGRATION_21 = new SchemaMigration(21, 22, 1);
    public static final Migration MIGRATION_22 = new SchemaMigration(22, 23, 1);

    /**
     * Private, so the class only holds the migration constants and is never instantiated.
     */
    private ChatMigrations() {
    }
}
