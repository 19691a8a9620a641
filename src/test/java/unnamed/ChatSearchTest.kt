/*
 * Builds a ProviderViewModel on the app's graph services and seeds three rooms straight through
 * the DAO with times 100, 200 and 300. It then checks the list state: a query keeps matching
 * titles, newest first, and clearQuery brings every chat back.
 */
package unnamed

import android.os.Looper
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Typing a query filters the chat list by title (newest first); clearQuery shows every chat again. */
@RunWith(RobolectricTestRunner::class)
class ChatSearchTest {
    @Test
    fun queryFiltersTheStoredChatsAndClearingRestoresThem() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        runBlocking {
            service.modelDao.insertRoom(ChatRoomV2(0, "Trip to Kyoto", emptyList<Any>(), 100L, 100L))
            service.modelDao.insertRoom(ChatRoomV2(0, "Tax forms", emptyList<Any>(), 200L, 200L))
            service.modelDao.insertRoom(ChatRoomV2(0, "KYOTO food notes", emptyList<Any>(), 300L, 300L))
        }
        val vm = ProviderViewModel(service, graph.modelRepositoryProvider.get() as ModelRepository, graph.skillRegistryProvider.get() as SkillRegistry)
        val state = { vm.mutableUiState.value as ChatListState }
        // Sorted, so the size checks do not depend on the list's order.
        val titles = { state().chats.map { (it as ChatRoomV2).title }.sorted() }

        // The list is awaited without moving the main clock: the query is typed as soon as the list shows.
        awaitOnMainLooper("all chats listed", 0) { titles().size == 3 }
        // "kyoto" matches "Trip to Kyoto" and "KYOTO food notes" but not "Tax forms", so matching
        // ignores case.
        vm.mutableQuery.value = "kyoto"
        awaitOnMainLooper("the search result") { state().isSearchMode && titles().size == 2 }
        // Newest first: the room with time 300 comes before the one with 100.
        assertEquals(listOf("KYOTO food notes", "Trip to Kyoto"), state().chats.map { (it as ChatRoomV2).title })
        vm.clearQuery()
        awaitOnMainLooper("all chats again") { !state().isSearchMode && titles().size == 3 }
    }
}
