/*
 * Each test seeds rows through the graph's ChatAttachmentService DAOs inside runBlocking. It then
 * obtains the chat list's ProviderViewModel from ViewModelProvider, using a real activity's store
 * and creation extras. The main looper is pumped through awaitOnMainLooper until the list state
 * settles, and only then is the view model driven. The `state` lambda reads mutableUiState afresh
 * on every call, so each check sees the newest ChatListState. Deletion is checked both in that
 * state and straight in SQLite, so a list that hides rows still in the tables would fail.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Chats checked with toggleItem and deleted through the delete dialog's confirm action (ResumableTask 11 ->
 * QueryPlanContinuation.persistSelectedChats -> ChatAttachmentService.persistAttachments) are gone with their
 * messages; the unchecked chat and its messages stay. Duplicate: the chat list's DispatchingTask 23 (cloneFirstSelectedChat)
 * copies the checked chat with its messages; the original keeps its own.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSelectionDeleteTest {
    @Test
    fun confirmingTheDeleteRemovesExactlyTheCheckedChatsAndTheirMessages() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        // Both casts throw ClassCastException at once if the application is wired to a different
        // component or graph, so the test fails before touching data.
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val ids = runBlocking {
            // Rooms are created in the order Keep, Drop A, Drop B, with timestamps 100, 101 and
            // 102, and each gets one message. `ids` keeps that order, so ids[0] is Keep, and every
            // per-chat count below starts at 1.
            listOf("Keep", "Drop A", "Drop B").mapIndexed { i, title ->
                val id = service.modelDao.insertRoom(ChatRoomV2(0, title, emptyList<Any>(), 100L + i, 100L + i)).toInt()
                service.attachmentStore.insertMessages(MessageV2(0, id, "hello $title", emptyList<Any>(), 0, null, 0L, 0x1011))
                id
            }
        }
        // The chat list's view model as the screen gets it: the graph's ViewModelFactory (kind 1) with an owner's extras.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        val vm = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[ProviderViewModel::class.java]
        val state = { vm.mutableUiState.value as ChatListState }
        // The selection list holds one flag per chat, so waiting for both sizes to reach 3 ensures
        // the toggleItem indexes below line up with loaded chats.
        awaitOnMainLooper("the chats listed", 0) { state().chats.size == 3 && state().selectedChats.size == 3 }

        // No list order is assumed: each index is looked up by title, so the toggles hit the right
        // chats whatever sort the list applies.
        val titles = state().chats.map { (it as ChatRoomV2).title }
        vm.toggleItem(titles.indexOf("Drop A"))
        vm.toggleItem(titles.indexOf("Drop B"))
        // Keep is toggled twice, so a second toggle must uncheck it. Only Drop A and Drop B are
        // still checked when the confirm runs.
        vm.toggleItem(titles.indexOf("Keep"))
        vm.toggleItem(titles.indexOf("Keep"))
        // The task gets a snapshot of the state taken after the toggles, so the toggles have to
        // come first or the confirm would see the old selection.
        ResumableTask(vm, app, mutableStateOf(state()), 11).getValue2()

        awaitOnMainLooper("the list reloaded") { state().chats.size == 1 }
        assertEquals(listOf("Keep"), state().chats.map { (it as ChatRoomV2).title })
        // The selection flags are rebuilt for the reloaded list: one entry, unchecked.
        assertEquals(listOf(false), state().selectedChats)
        val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.readableDatabase
        // The three ids are bound in order to the three placeholders. Each SUM(chat_id = ?) adds 1
        // per matching row, so [1, 0, 0] means Keep's rows remain and both dropped chats' rows are
        // gone.
        fun count(sql: String) = db.query(sql, arrayOf<Any>(ids[0], ids[1], ids[2])).use { c ->
            c.moveToFirst(); listOf(c.getInt(0), c.getInt(1), c.getInt(2))
        }
        assertEquals(listOf(1, 0, 0), count("SELECT SUM(chat_id = ?), SUM(chat_id = ?), SUM(chat_id = ?) FROM chats_v2"))
        // Counting messages_v2 separately shows that the messages were removed along with their
        // chats, not only the room rows.
        assertEquals(listOf(1, 0, 0), count("SELECT SUM(chat_id = ?), SUM(chat_id = ?), SUM(chat_id = ?) FROM messages_v2"))
    }

    @Test
    fun duplicatingTheCheckedChatCopiesItWithItsMessages() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val id = runBlocking {
            val id = service.modelDao.insertRoom(ChatRoomV2(0, "Original", emptyList<Any>(), 100L, 100L)).toInt()
            service.attachmentStore.insertMessages(MessageV2(0, id, "hello copy", emptyList<Any>(), 0, null, 0L, 0x1011))
            id
        }
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        val vm = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[ProviderViewModel::class.java]
        val state = { vm.mutableUiState.value as ChatListState }
        awaitOnMainLooper("the chat listed", 0) { state().chats.size == 1 && state().selectedChats.size == 1 }
        // The only chat is checked at index 0, which makes it the first checked chat that the
        // duplicate action copies.
        vm.toggleItem(0)
        DispatchingTask(vm, app, 23).invoke()

        awaitOnMainLooper("the copy listed") { state().chats.size == 2 }
        // The copy is the one room whose id differs from the original's; `single` fails if the
        // action made no copy or more than one.
        val copy = state().chats.map { it as ChatRoomV2 }.single { it.roomId != id }
        // The copy's title is the original title followed by that exact suffix.
        assertEquals("Original（副本）", copy.title)
        // Messages are loaded per room from the store. Equal contents show the original kept its
        // message and the copy got a message of its own.
        val contents = runBlocking { listOf(id, copy.roomId).map { room -> service.attachmentStore.getMessages(room).map { (it as MessageV2).content } } }
        assertEquals(listOf(listOf("hello copy"), listOf("hello copy")), contents)
    }
}
