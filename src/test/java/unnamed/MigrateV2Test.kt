/*
 * Checks the v2 migration screen's view model, StreamingViewModel, across three v1 setups. Each
 * test writes chats and messages into the legacy database, reached through the attachment
 * service's settings store, and sets provider keys in the settings DataStore. It then calls
 * migratePlatform, waits for MIGRATED, and only then calls migrateChats. The tests read the v2
 * tables directly to check what was moved, and one of them also checks where a later start lands.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The migrate_v2 screen moves a v1 provider (settings keys) and a v1 chat (legacy "chat" DB) to v2. */
@RunWith(RobolectricTestRunner::class)
class MigrateV2Test {
    @Test
    fun aV1ChatAndItsProviderAppearInTheV2Store() {
        // Every test takes its services from the application's graph, so the legacy database, the
        // settings and the v2 database are the same ones the migration reads and writes.
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        // The v1 app: a Groq chat in the legacy "chat" database, Groq switched on in the settings.
        val legacy = service.settings.store.openHelper.writableDatabase
        // Chat 7's enabled_platform holds the v1 platform name as a string, and the migration must
        // rewrite it to the new platform's uid.
        legacy.execSQL("INSERT INTO chats (chat_id, title, enabled_platform, created_at) VALUES (?, ?, ?, ?)", arrayOf<Any?>(7, "Old chat", "GROQ", 1000L))
        // The user message has a null platform_type and the reply carries the v1 platform name,
        // which lets the migration tell the two apart.
        legacy.execSQL("INSERT INTO messages (chat_id, content, image_data, linked_message_id, platform_type, created_at) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any?>(7, "hello", null, 0, null, 1001L))
        legacy.execSQL("INSERT INTO messages (chat_id, content, image_data, linked_message_id, platform_type, created_at) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any?>(7, "hi there", null, 1, "GROQ", 1002L))
        val settings = (graph.modelRepositoryProvider.get() as ModelRepository).aiSettings.settings
        runBlocking {
            // These four keys hold the v1 provider's switch, URL, token and model, and
            // migratePlatform builds the platform_v2 row from them.
            settings.store.edit {
                it[booleanPreferencesKey("groq_status")] = true
                it[stringPreferencesKey("groq_url")] = "https://api.groq.com/openai/v1/"
                it[stringPreferencesKey("groq_token")] = "gsk-old"
                it[stringPreferencesKey("groq_model")] = "llama3-70b"
            }
        }

        // Only create() runs; the activity is needed just to scope the view model.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // ViewModelProvider(activity) gives the activity-scoped StreamingViewModel instance that
        // the screen would use.
        val migration = ViewModelProvider(activity)[StreamingViewModel::class.java]
        // The screen's provider card first; the chat card is blocked until the providers are moved.
        migration.migratePlatform()
        awaitOnMainLooper("providers moved") { (migration.mutableState.value as StreamingState).platformStatus == MigrationState.MIGRATED }
        migration.migrateChats()
        // The wait also ends on any failure status, so the next assertion reports that status
        // instead of a timeout.
        awaitOnMainLooper("chats moved") { (migration.mutableState.value as StreamingState).chatStatus != MigrationState.MIGRATING && (migration.mutableState.value as StreamingState).chatStatus != MigrationState.READY }
        assertEquals(MigrationState.MIGRATED, (migration.mutableState.value as StreamingState).chatStatus)

        val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
        // Looks up the new platform by the display name the migration gives it, checks its URL,
        // token and model, and returns its uid.
        val uid = db.query("SELECT uid, api_url, token, model FROM platform_v2 WHERE name = ?", arrayOf<Any?>("Groq")).use {
            assertEquals(true, it.moveToFirst())
            assertEquals(listOf("https://api.groq.com/openai/v1/", "gsk-old", "llama3-70b"), listOf(it.getString(1), it.getString(2), it.getString(3)))
            it.getString(0)
        }
        // The chat keeps its id and title, and enabled_platform now holds the new uid in place of
        // the v1 name.
        db.query("SELECT title, enabled_platform FROM chats_v2 WHERE chat_id = ?", arrayOf<Any?>(7)).use {
            assertEquals(true, it.moveToFirst())
            assertEquals(listOf("Old chat", uid), listOf(it.getString(0), it.getString(1)))
        }
        // generateSequence reads rows in created_at order until moveToNext returns false.
        val messages = db.query("SELECT content, platform_type FROM messages_v2 WHERE chat_id = ? ORDER BY created_at", arrayOf<Any?>(7)).use {
            generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toList()
        }
        // The user message keeps a null platform_type, and the reply's v1 name becomes the new
        // uid.
        assertEquals(listOf("hello" to null, "hi there" to uid), messages)
    }

    /**
     * No provider becomes a platform (only Ollama on, with no URL): the chat step moves the chats and their messages
     * once, and the next start goes to the setup, not to the migration (whose chat step would replace them).
     */
    @Test
    fun chatsMovedWithoutAPlatformAreNotOfferedToTheMigrationAgain() {
        // The second test covers a start after the chats were moved without any platform being
        // created.
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val legacy = service.settings.store.openHelper.writableDatabase
        // Two chats, each holding a single message, so the later join can detect duplicates
        // through its counts.
        for ((id, title) in listOf(1 to "Older llama chat", 2 to "Local llama")) {
            legacy.execSQL("INSERT INTO chats (chat_id, title, enabled_platform, created_at) VALUES (?, ?, ?, ?)", arrayOf<Any?>(id, title, "OLLAMA", 1000L + id))
            legacy.execSQL("INSERT INTO messages (chat_id, content, image_data, linked_message_id, platform_type, created_at) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any?>(id, "hello $id", null, 0, null, 1001L + id))
        }
        // Only ollama_status is on and no URL is set, so the platform step creates no platform.
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).aiSettings.settings.store.edit { it[booleanPreferencesKey("ollama_status")] = true } }
        // Reads a given activity's MainViewModel status, waits until it is LaunchReady, and
        // returns that value.
        fun start(activity: MainActivity) = (activity.viewModel.value as MainViewModel).status.also { status -> awaitOnMainLooper("the start") { status.value is LaunchReady } }.value
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // A fresh install with v1 data is first sent to the migration.
        assertEquals(LaunchReady(BannerState.MIGRATION), start(first))
        val migration = ViewModelProvider(first)[StreamingViewModel::class.java]
        migration.migratePlatform()
        awaitOnMainLooper("providers step done") { (migration.mutableState.value as StreamingState).platformStatus == MigrationState.MIGRATED }
        migration.migrateChats()
        awaitOnMainLooper("chats moved") { (migration.mutableState.value as StreamingState).chatStatus == MigrationState.MIGRATED }
        // A second activity built after the move must land on SETUP, because it has no platform
        // yet and its chats must not be migrated again.
        assertEquals(LaunchReady(BannerState.SETUP), start(Robolectric.buildActivity(MainActivity::class.java).create().get()))
        val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
        // The join counts messages per chat, and one message each shows the chats were moved once
        // and not doubled.
        val moved = db.query("SELECT c.title, count(m.message_id) FROM chats_v2 c JOIN messages_v2 m ON m.chat_id = c.chat_id GROUP BY c.chat_id ORDER BY c.chat_id").use {
            generateSequence { if (it.moveToNext()) it.getString(0) to it.getInt(1) else null }.toList()
        }
        assertEquals(listOf("Older llama chat" to 1, "Local llama" to 1), moved)
    }

    /** A v1 chat whose platform list is empty (stored as "") moves like the others. */
    @Test
    fun aV1ChatWithNoPlatformIsMoved() {
        // The third test covers a v1 chat with an empty enabled_platform.
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val legacy = (graph.provider71.get() as ChatAttachmentService).settings.store.openHelper.writableDatabase
        // The empty string must not stop this chat from moving.
        legacy.execSQL("INSERT INTO chats (chat_id, title, enabled_platform, created_at) VALUES (?, ?, ?, ?)", arrayOf<Any?>(3, "No platform", "", 1000L))
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).aiSettings.settings.store.edit { it[booleanPreferencesKey("ollama_status")] = true } }
        val migration = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).create().get())[StreamingViewModel::class.java]
        migration.migratePlatform()
        awaitOnMainLooper("providers step done") { (migration.mutableState.value as StreamingState).platformStatus == MigrationState.MIGRATED }
        migration.migrateChats()
        // As in the first test, any status other than MIGRATING or READY ends the wait.
        awaitOnMainLooper("chats moved") { (migration.mutableState.value as StreamingState).chatStatus.let { it != MigrationState.MIGRATING && it != MigrationState.READY } }
        assertEquals(MigrationState.MIGRATED, (migration.mutableState.value as StreamingState).chatStatus)
        (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase.query("SELECT title FROM chats_v2 WHERE chat_id = ?", arrayOf<Any?>(3)).use {
            assertEquals(true, it.moveToFirst())
            assertEquals("No platform", it.getString(0))
        }
    }
}
