/*
 * Imports one sticker through the graph's StickerRepository, stores a platform on the LLM stub,
 * and turns tool calling to Auto. It then sends the same tool-calling message twice, each time
 * from a new ChatLaunchViewModel, and collects the sticker ids from the StickerEvents in the
 * reply. Between the sends, the sticker view model turns automatic sticker replies off. Each
 * settings change is stored asynchronously, so the test polls the stored value before it sends.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.LlmProviderStub

/**
 * A sticker imported into the graph's library (as the sticker screen's AddStickersAction does) is found by
 * the built-in search_stickers tool and sent by send_sticker in a room's send with tool calling on (runChatRequest ->
 * runToolSession's tool loop, the LLM stub asking for the calls); the send result goes through runTools to the reply
 * as a StickerEvent. The Sticker library's "Automatic sticker replies" switch governs the sticker tools: On (its
 * start value) the model sends the sticker, Off no sticker tool is offered and none is sent.
 */
@RunWith(RobolectricTestRunner::class)
class StickerToolReplyTest {
    @Test
    fun automaticStickerRepliesOnSendsTheStickerAndOffSendsNone() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val png = File(app.cacheDir, "happy cat.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Goes through the graph's own StickerRepository, so the sticker tools search the same
        // library.
        val sticker = runBlocking { (graph.toolCodecProvider.get() as StickerRepository).importStickers(listOf(Uri.fromFile(png))).imported.single() as StickerItem }
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val provider = ViewModelProvider(owner.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)), owner.defaultViewModelCreationExtras)
        // The mode is saved in the background; the wait before the first send checks that it took
        // effect.
        provider[ModelSettingsViewModel::class.java].updateToolCallingMode(AutoMode.Auto)
        val stored = runBlocking {
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            // The platform is inserted and then read back, so the session holds the stored config
            // with its uid.
            service.clock.insertPlatform(platform)
            service.clock.modelStore.getPlatform(platform.uid)!!
        }
        fun stickersSent(): List<String> {
            // A new view model per send keeps replies and events from the first send out of the
            // second.
            val vm = ChatLaunchViewModel(app, service, null, null, null, null)
            vm.sessionStatuses.value = mapOf("stub" to stored)
            // Lists three tool calls in order: discover_tools, search_stickers by title, then
            // send_sticker with the imported sticker's id spliced in.
            vm.pendingMessage.value = """/tool discover_tools {"query":"send a sticker"} /tool search_stickers {"query":"happy cat"} /tool send_sticker {"sticker_id":"${sticker.id}"}"""
            vm.submit()
            // The answer is done once uploading is false and at least one reply exists.
            awaitOnMainLooper("the answer") { vm.isUploading.value == false && (vm.replies.value as Map<*, *>).isNotEmpty() }
            // Keeps only the StickerEvents in the stub slot's reply events and returns their
            // sticker ids.
            return ((vm.replyEvents.value as Map<*, *>)["stub"] as List<*>).filterIsInstance<StickerEvent>().map { it.sticker.stickerId }
        }
        awaitOnMainLooper("tool calling on") { runBlocking { service.clock.getAutoMode() } == AutoMode.Auto }
        assertEquals(listOf(sticker.id), stickersSent())
        provider[StickerViewModel::class.java].updateAutomaticStickerRepliesEnabled(false)
        // Reads the first value of the flag's flow each pass until it turns false.
        awaitOnMainLooper("the switch off") { !runBlocking { FeatureFlagProvider(service.clock.aiSettings.settings).automaticStickerRepliesEnabled.first() } }
        // With the switch off, the same message yields no sticker event.
        assertEquals(emptyList<String>(), stickersSent())
    }
}
