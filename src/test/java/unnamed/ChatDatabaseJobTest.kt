/*
 * Checks the graph's real databases in one coroutine test: it subscribes to invalidations of
 * chats_v2 and messages_v2, then inserts, reads, updates and deletes a room and its messages
 * through the service's DAOs, expecting the invalidated table set after each insert. Afterwards it
 * writes raw v1 rows into the legacy database and reads them back through the migration's DAO
 * blocks. The channel is unbounded so the collector never suspends on send, and each wait for an
 * emission fails after ten seconds.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.data.database.ChatMessage
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The graph's "chat_v2" database through the DAOs the chat service uses (chats_v2: modelDao = BindingContext,
 * messages_v2: attachmentStore = ChannelHub): a room and its messages (with stickers and an answer revision) are
 * inserted, read, updated and deleted, and the database's invalidation tracker (TableInvalidationHub) reports each
 * write; the graph's legacy "chat" database is read through the DAO blocks the v1 migration runs (ActionDispatcher 14 on
 * its chats DAO, IntDaoBlock 1 on its messages DAO).
 */
@RunWith(RobolectricTestRunner::class)
class ChatDatabaseJobTest {
    @Test
    fun roomsAndMessagesGoInChangeAndGoAndEachWriteIsObserved() = runBlocking {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        val changes = Channel<Set<String>>(Channel.UNLIMITED)
        // The collector runs on Dispatchers.IO so it keeps receiving while the runBlocking thread
        // is busy with DAO calls.
        val watch = launch(Dispatchers.IO) { db.invalidationTracker.createFlow("chats_v2", "messages_v2").collect { changes.send(it) } }
        suspend fun observed(): Set<String> = withTimeout(10_000) { changes.receive() }
        // Room's flow emits once on collection before any write; receiving that first value here
        // makes the next receive belong to the room insert.
        observed()

        // Id 0 lets SQLite assign the row id; insertRoom returns it as a Long, which later queries
        // use as an Int.
        val roomId = service.modelDao.insertRoom(ChatRoomV2(0, "First", emptyList<Any>(), 100L, 100L)).toInt()
        assertEquals(setOf("chats_v2"), observed())
        val sticker = MessageStickerRef("call_1", "s1", "asset-1", "a cat", "image/png")
        val question = MessageV2(0, roomId, "hello", emptyList<Any>(), 0, null, 101L, 0)
        // The answer carries a sticker and one older revision so the stored row must round-trip
        // both lists, checked right after reading.
        val answer = MessageV2(0, roomId, "thinking", "hi", emptyList<Any>(), listOf(sticker),
            listOf(AssistantRevision("an older hi", "", 102L, null, emptyList<Any>())), 0, emptyList<Any>(), null, 1, "uid-1", 103L)
        // Both messages go in one call, so one emission naming only messages_v2 is expected.
        service.attachmentStore.insertMessages(question, answer)
        assertEquals(setOf("messages_v2"), observed())
        val stored = service.attachmentStore.getMessages(roomId)
        assertEquals(listOf("hello", "hi"), stored.map { it.content })
        assertEquals(listOf(sticker), stored[1].stickerRefs)
        assertEquals(listOf("an older hi"), stored[1].revisions.map { (it as AssistantRevision).content })

        // No emission is awaited after the updates and deletes; they are gathered together after
        // the last delete.
        service.modelDao.updateRoom(ChatRoomV2(roomId, "Renamed", emptyList<Any>(), 100L, 200L))
        service.attachmentStore.updateMessages(MessageV2(stored[0].messageId, roomId, "hello again", emptyList<Any>(), 0, null, 101L, 0))
        assertEquals(listOf("Renamed"), service.modelDao.getAll().filter { it.roomId == roomId }.map { it.title })
        assertEquals(listOf("hello again", "hi"), service.attachmentStore.getMessages(roomId).map { it.content })
        service.attachmentStore.delete(stored[1])
        assertEquals(listOf("hello again"), service.attachmentStore.getMessages(roomId).map { it.content })
        service.modelDao.deleteRooms(ChatRoomV2(roomId, "Renamed", emptyList<Any>(), 100L, 200L))
        // An empty room list plus an empty message list proves the delete left neither the room
        // nor its messages.
        assertEquals(emptyList<Any>(), service.modelDao.getAll().filter { it.roomId == roomId } + service.attachmentStore.getMessages(roomId))
        val seen = HashSet<String>()
        // Emissions may arrive merged or split, so sets are gathered until both tables have
        // appeared, whatever their number.
        while (!seen.containsAll(setOf("chats_v2", "messages_v2"))) seen += observed()
        // The collector is cancelled before the legacy database is touched; it watches only the v2
        // tables.
        watch.cancel()

        // The legacy "chat" database as the v1 app left it; the migration's DAO blocks read it back.
        val legacy = service.settings.database
        // enabled_platform holds platforms as comma-separated text, so "OPENAI,GROQ" must come
        // back as two entries.
        legacy.openHelper.writableDatabase.execSQL("INSERT INTO chats (chat_id, title, enabled_platform, created_at) VALUES (?, ?, ?, ?)", arrayOf<Any?>(3, "v1 chat", "OPENAI,GROQ", 10L))
        legacy.openHelper.writableDatabase.execSQL("INSERT INTO messages (chat_id, content, image_data, linked_message_id, platform_type, created_at) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any?>(3, "v1 answer", null, 0, "GROQ", 11L))
        // The block's result is untyped and each element is cast to ChatRoom.
        val chats = runDatabaseBlock(legacy, true, false, ActionDispatcher(14, service.settings)) as List<*>
        assertEquals(listOf("v1 chat" to 2), chats.map { (it as ChatRoom).title to it.enabledPlatform.size })
        val messages = runDatabaseBlock(legacy, true, false, IntDaoBlock(3, 1, service.chatEngine)) as List<*>
        // The stored text "GROQ" must map back to the platform enum whose name is GROQ.
        assertEquals(listOf("v1 answer" to "GROQ"), messages.map { (it as ChatMessage).content to it.platformType?.name })
    }
}
