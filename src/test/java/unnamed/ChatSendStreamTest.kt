/*
 * A shared `send` helper stores a platform pointing at the LLM stub, submits a message on a new
 * ChatLaunchViewModel, and pumps the main looper until isUploading turns false. It then returns
 * the view model for the tests to inspect. The two tests differ only in the path appended to the
 * stub's base URL: one expects the streamed reply, the other an error carrying 404. The stub is
 * closed by `use` when the helper returns, after the answer has already ended.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * A platform stored at the LLM stub (as the start program stores it), the room's submit runs the
 * graph's chat service (runChatRequest -> selectPipeline -> buildStreamPipeline) and the stub's streamed
 * words come back as the slot's reply; an error status ends the slot with the error. The room view model (a new
 * chat: no room given) has no builder in the graph yet (RouteContentSlot GAP), so it is made on the graph's service.
 * When the slots finish, ChatSend.saveAnswer stores the room (chats_v2) with the question and the reply (messages_v2,
 * the reply naming its platform's uid) and puts the stored room back into the view model.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSendStreamTest {
    /**
     * `apiPath` is appended to the stub's base URL. With "/v1/" the reply is streamed, and the
     * second test expects "/missing/" to produce a slot error containing 404.
     */
    private fun send(apiPath: String, text: String): ChatLaunchViewModel = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + apiPath, "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            // The platform is read back from the store after the insert, so the view model gets
            // the stored row. `!!` fails the test if the insert did not land.
            repo.modelStore.getPlatform(platform.uid)!!
        }
        val vm = ChatLaunchViewModel(app, graph.provider71.get() as ChatAttachmentService, null, null, null, null)
        // "stub" is the key under which replies and slotErrors are read back in the tests below.
        vm.sessionStatuses.value = mapOf("stub" to stored)
        vm.pendingMessage.value = text
        vm.submit()
        // Each pass idles the main looper to run posted work, then sleeps so background threads
        // can progress. After 20 s the loop gives up and the assertion below reports it. A null
        // isUploading also leaves the loop and then fails that assertion, since null is not false.
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.isUploading.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("the answer ended", false, vm.isUploading.value)
        vm
    }

    @Test
    fun submitStreamsTheStubReplyIntoTheSlot() {
        val vm = send("/v1/", "hello streamed world")
        assertEquals(emptyMap<Any, Any>(), vm.slotErrors.value)
        assertEquals(mapOf("stub" to "hello streamed world"), vm.replies.value)
        val room = vm.chatState.value as ChatRoomV2
        assertTrue("the stored room's id: ${room.roomId}", room.roomId > 0)
        // The uid is taken from the platform the view model holds, which is the one expected on
        // the stored reply row.
        val uid = ((vm.sessionStatuses.value as Map<*, *>)["stub"] as PlatformConfig).uid
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val db = ((app.component() as AppComponent).graph as AppComponents).databaseProvider.get() as ChatDatabaseV2
        val sql = db.openHelper.readableDatabase
        sql.query("SELECT COUNT(*) FROM chats_v2 WHERE chat_id = ?", arrayOf<Any>(room.roomId)).use {
            it.moveToFirst()
            assertEquals("the chats_v2 row", 1, it.getInt(0))
        }
        val rows = ArrayList<List<String?>>()
        sql.query("SELECT content, platform_type FROM messages_v2 WHERE chat_id = ? ORDER BY message_id", arrayOf<Any>(room.roomId)).use {
            while (it.moveToNext()) rows.add(listOf(it.getString(0), it.getString(1)))
        }
        // Rows come in message_id order: the question with a null platform_type, then the reply
        // with the platform's uid. Both carry the same text because the stub's reply repeats the
        // question.
        assertEquals(listOf(listOf("hello streamed world", null), listOf("hello streamed world", uid)), rows)
    }

    @Test
    fun anErrorStatusFromTheProviderEndsTheSlotWithTheError() {
        val vm = send("/missing/", "hello")
        val error = (vm.slotErrors.value as Map<*, *>)["stub"] as String?
        assertTrue("slot error: $error", error != null && error.contains("404"))
        // A failed slot leaves no reply entry under its key.
        assertEquals(null, (vm.replies.value as Map<*, *>)["stub"])
    }
}
