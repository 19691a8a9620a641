/*
 * Sends one message to an AZURE-kind platform whose URL points at a port that was bound and then
 * released, so the connection is refused. After the send, the test waits until the view model
 * stops uploading. It then checks that the slot error for this platform holds the fixed
 * network-error text.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/**
 * An OpenAI Responses platform (ActionKind.AZURE, openSessionV3) whose API URL refuses the connection
 * (a closed 127.0.0.1 port). The send goes out through the first commit's sendResponsesRequest (RequestCoroutine.kt),
 * whose networkErrorMessage turns the refused connection into its fixed text, and that text ends the room's slot.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorRoomTest {
    @Test
    fun aRefusedConnectionEndsTheSlotWithTheNetworkErrorText() {
        // Binding port 0 picks a free port, and use closes the socket at once, so nothing listens
        // there.
        val port = ServerSocket(0).use { it.localPort }
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            // The stored platform's name, "closed", is the key used for both the session map and
            // the slot error.
            val platform = PlatformConfig("closed", ActionKind.AZURE, true, "http://127.0.0.1:$port/v1/", "key", "m", null, null, null, 0)
            repo.insertPlatform(platform)
            repo.modelStore.getPlatform(platform.uid)!!
        }
        val vm = ChatLaunchViewModel(app, graph.provider71.get() as ChatAttachmentService, null, null, null, null)
        vm.sessionStatuses.value = mapOf("closed" to stored)
        vm.pendingMessage.value = "hello"
        vm.submit()
        // The loop stops when uploading ends or 20 seconds pass, and the assertion below reports a
        // timeout as a failure.
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.isUploading.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(false, vm.isUploading.value)
        // The error text is keyed by the platform's name, not by its uid.
        assertEquals("网络错误：连接被拒绝，请检查 API URL。", (vm.slotErrors.value as Map<*, *>)["closed"])
    }
}
