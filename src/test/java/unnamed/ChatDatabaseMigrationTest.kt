/*
 * Writes old chat_v2 files by hand with SQLiteDatabase, stamps an old user_version, then opens
 * them through the Room builder with the migrations registered so Room runs each step up to
 * version 23. The upgraded file is then read over the raw connection to check that rows survived
 * and that later columns and tables exist. The file is created at the path Room opens, so the name
 * chat_v2 must match in both places.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An older "chat_v2" file opens through the graph's builder (migrations 1-22) and keeps its chats. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatDatabaseMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aVersionOneDatabaseIsMigratedAndKeepsItsChats() {
        // mkdirs creates the databases directory in case it does not exist yet, so the open
        // succeeds.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("chat_v2").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL(OpenHelper.V2_SCHEMA[0])
            it.execSQL("INSERT INTO chats_v2 (title, created_at) VALUES ('kept', 1)")
            // Room reads this user_version to decide which migrations to run, here from 1 upward.
            it.version = 1
        }
        val builder = DatabaseBuilderHelper.databaseBuilder(context, ChatDatabaseV2::class.java, "chat_v2")
        builder.addMigrations(ChatMigrations.MIGRATION_1, ChatMigrations.MIGRATION_2, ChatMigrations.MIGRATION_3, ChatMigrations.MIGRATION_4, ChatMigrations.MIGRATION_5, ChatMigrations.MIGRATION_6, ChatMigrations.MIGRATION_7, ChatMigrations.MIGRATION_8, ChatMigrations.MIGRATION_9, ChatMigrations.MIGRATION_10, ChatMigrations.MIGRATION_11, ChatMigrations.MIGRATION_12, ChatMigrations.MIGRATION_13, ChatMigrations.MIGRATION_14, ChatMigrations.MIGRATION_15, ChatMigrations.MIGRATION_16, ChatMigrations.MIGRATION_17, ChatMigrations.MIGRATION_18, ChatMigrations.MIGRATION_19, ChatMigrations.MIGRATION_20, ChatMigrations.MIGRATION_21, ChatMigrations.MIGRATION_22)
        builder.callbacks.add(ChatDatabaseCallback())
        val db = builder.build() as ChatDatabaseV2
        val connection = db.openHelper.writableDatabase
        connection.query("SELECT title FROM chats_v2").use { assertEquals(true, it.moveToFirst()); assertEquals("kept", it.getString(0)) }
        // mcp_servers comes from a later step; the query would throw if the table were missing,
        // and an empty count shows it starts empty.
        connection.query("SELECT count(*) FROM mcp_servers").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        // 23 is the version the builder reaches after the last registered step.
        assertEquals(23, connection.version)
        db.close()
    }

    /**
     * Files of older versions whose tables lack a column added later (version 1: chats_v2 without updated_at; version 20:
     * platform_v2 without context_strategy): the steps add the columns and keep the rows.
     */
    @Test
    fun olderFilesGainTheColumnsTheyLackAndKeepTheirRows() {
        // Removes context_strategy from the platform_v2 definition by text replacement; it relies
        // on that definition ending with exactly this column.
        val platformWithoutStrategy = OpenHelper.V2_SCHEMA[2].replace(", `context_strategy` TEXT)", ")")
        val files = mapOf(
            1 to listOf("CREATE TABLE `chats_v2` (`chat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `enabled_platform` TEXT, `created_at` INTEGER)"),
            20 to OpenHelper.V2_SCHEMA.filter { it.startsWith("CREATE TABLE") }.map { if (it == OpenHelper.V2_SCHEMA[2]) platformWithoutStrategy else it },
        )
        for ((version, schema) in files) {
            // Deleting first gives each pass a fresh file instead of reopening the previous pass's
            // migrated one.
            context.deleteDatabase("chat_v2")
            SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("chat_v2").apply { parentFile!!.mkdirs() }, null).use {
                schema.forEach(it::execSQL)
                // Version 1 has no updated_at, yet the read below expects updated_at 1 and 2 for
                // both files, so the steps must fill it from created_at.
                it.execSQL(if (version == 1) "INSERT INTO chats_v2 (title, created_at) VALUES ('first', 1), ('second', 2)" else "INSERT INTO chats_v2 (title, created_at, updated_at) VALUES ('first', 1, 1), ('second', 2, 2)")
                if (version == 20) it.execSQL("INSERT INTO platform_v2 (uid, name) VALUES ('p1', 'Old platform')")
                it.version = version
            }
            val builder = DatabaseBuilderHelper.databaseBuilder(context, ChatDatabaseV2::class.java, "chat_v2")
            // Reflection collects every public field of ChatMigrations as a Migration, so steps
            // added later are included; a field of another type would fail the cast.
            builder.addMigrations(*ChatMigrations::class.java.fields.map { it.get(null) as androidx.room.migration.Migration }.toTypedArray())
            val db = builder.build() as ChatDatabaseV2
            val connection = db.openHelper.writableDatabase
            connection.query("SELECT title, updated_at FROM chats_v2 ORDER BY chat_id").use {
                // generateSequence yields one pair per row and stops when moveToNext returns
                // false.
                assertEquals(listOf("first" to 1L, "second" to 2L), generateSequence { if (it.moveToNext()) it.getString(0) to it.getLong(1) else null }.toList())
            }
            // The added column holds AUTO_COMPACT for the row written before it existed.
            if (version == 20) connection.query("SELECT name, context_strategy FROM platform_v2").use { it.moveToFirst(); assertEquals(listOf("Old platform", "AUTO_COMPACT"), listOf(it.getString(0), it.getString(1))) }
            assertEquals(23, connection.version)
            db.close()
        }
    }
}
