/*
 * Feeds events for two slots into a ChatLaunchViewModel from the graph's factory, then calls
 * ChatSend.saveAnswer for a new room and reads the stored messages back through
 * ChatAttachmentService's attachment store. The slot names "A" and "B" tie each event stream to
 * the platform config of the same name in the pairs given to saveAnswer.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A sticker the reply's tools sent (the StickerEvent ChatAttachmentService.runTools emits into the slot's
 * stream) is stored with that platform's answer when the room's send saves it (ChatSend.saveAnswer), on the room
 * view model from the graph's ViewModelFactory; the other platform's answer keeps none.
 */
@RunWith(RobolectricTestRunner::class)
class StickerReplySaveTest {
    @Test
    fun aStickerSentInAReplyIsStoredWithThatAnswer() = runBlocking {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        val vm = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[ChatLaunchViewModel::class.java]
        // The two configs differ only in name, which is also the slot key used in onSlotEvent
        // below.
        val (a, b) = listOf("A", "B").map { PlatformConfig(it, ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0) }
        val sticker = MessageStickerRef("call_2", "s".repeat(64), "asset", "a happy cat", "image/png")
        // Slot A gets text and then a sticker event, and slot B gets only text; the events are
        // buffered on the view model until the save reads them.
        vm.onSlotEvent("A", UrlMessage("Here you are."))
        vm.onSlotEvent("A", StickerEvent(sticker))
        vm.onSlotEvent("B", UrlMessage("No sticker."))

        val question = MessageV2(0, 0, "send me a cat", emptyList<Any>(), 0, null, 1L, 0)
        // The room passed in has id 0; the returned room carries the id that the messages are
        // stored under.
        val room = ChatSend.saveAnswer(vm, ChatRoomV2(0, "Cats", emptyList<Any>(), 1L, 1L), question, listOf("A" to a, "B" to b), null, null)
        val stored = (graph.provider71.get() as ChatAttachmentService).attachmentStore.getMessages(room.roomId)
        // Messages come back in order: the question with a null platformType and no stickers, then
        // A's answer with the sticker, then B's with none. Each answer is tied to its config's
        // uid.
        assertEquals(listOf(null to emptyList<Any>(), a.uid to listOf(sticker), b.uid to emptyList<Any>()), stored.map { it.platformType to it.stickerRefs })
    }
}
