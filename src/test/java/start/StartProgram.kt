package start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub
import stubs.McpServerStub
import unnamed.ActionKind
import unnamed.AppComponent
import unnamed.AppComponents
import unnamed.LaunchLoading
import unnamed.MainViewModel
import unnamed.ModelRepository
import unnamed.ScreenNodes
import unnamed.PlatformConfig
import unnamed.ServerRegistry
import unnamed.ToolListener
import unnamed.TransportType
import unnamed.updateEnabled

/**
 * The program's start (README): Robolectric, the host, creates ChatWithChatApp from the manifest (its
 * onCreate builds the graph and launches the start tasks: MCP tool registration, memory maintenance),
 * then this program points the app's settings at the stubs running on 127.0.0.1 (a provider platform,
 * an MCP server: what the setup and server screens store) unless -Dstart.fresh=true, and launches
 * MainActivity (with the START_ROUTE extra when -Dstart.route=memory is given). It prints the start
 * MainViewModel chose and what the screen holds.
 * Run: mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.route=memory] [-Dstart.fresh=true]
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        // use closes both stubs when the block ends, even when it throws.
        LlmProviderStub().use { llm ->
            McpServerStub().use { mcp ->
                println("provider stub: " + llm.baseUrl() + "  MCP stub: " + mcp.streamableUrl())
                // The cast holds only while the manifest names ChatWithChatApp as the application.
                val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
                val graph = (app.component() as AppComponent).graph as AppComponents
                // Any value but "true", including an unset property, stores the stub platform and
                // server.
                if (System.getProperty("start.fresh") != "true") {
                    runBlocking {
                        // A provider platform at the LLM stub, stored as the setup screen stores it.
                        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
                        (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
                        // An MCP server at the MCP stub, added and switched on as the server editor does.
                        val registry = graph.remoteRegistryProvider.get() as ServerRegistry
                        val server = registry.addServer("Stub", mcp.streamableUrl(), TransportType.HTTP, null, emptyMap(), true)
                        (graph.databaseProvider.get() as ChatDatabaseV2).compactionDao.updateEnabled(server.name, true, System.currentTimeMillis())
                        // The start's tool registration ran before the server existed: run it again now.
                        app.mcpToolRegistrar.registerTools()
                    }
                    // This runs after runBlocking returns, so the tools reflect the second
                    // registerTools call.
                    val tools = (graph.toolListenerProvider.get() as ToolListener).mcpTools
                    println("MCP tools: " + tools.map { it.entry.callName })
                }
                val intent = Intent(Intent.ACTION_MAIN)
                // Without start.route, the intent carries no START_ROUTE extra at all.
                System.getProperty("start.route")?.let { intent.putExtra("cn.bellaza.chatwithchat.extra.START_ROUTE", it) }
                ScreenNodes.holdInfiniteAnimations()
                val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
                val viewModel = controller.get().viewModel.value as MainViewModel
                // MainViewModel reads the platforms off the main thread (Room's executor): run the main looper until it
                // has chosen. The looper is paused (Robolectric's default): each step advances its clock by a frame, so the
                // Choreographer frames Compose recomposes in run too, then the layout pass a draw would run (ScreenNodes.layout).
                val deadline = System.currentTimeMillis() + 30_000
                while (viewModel.status.value == LaunchLoading.INSTANCE && System.currentTimeMillis() < deadline) {
                    // The looper's clock is simulated, but the platform read runs on a real
                    // thread; the real sleep gives that thread time to finish.
                    ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS)
                    ScreenNodes.layout()
                    Thread.sleep(FRAME_MS)
                }
                // A few more frames: the chosen start recomposes, the navigation host lays out its first destination.
                repeat(10) {
                    ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS)
                    ScreenNodes.layout()
                    Thread.sleep(FRAME_MS)
                }
                // The start MainViewModel chose (Loading while the platforms are read, then Ready(target=...)).
                println("launch: " + viewModel.status.value)
                println("screen of " + controller.get().javaClass.simpleName + ":")
                printViews(controller.get().window.decorView, "  ")
            }
        }
    }

    private companion object {
        /**
         * FRAME_MS serves as both the looper step and the real sleep, so the two clocks advance
         * together.
         */
        const val FRAME_MS = 20L
    }

    private fun printViews(view: View, indent: String) {
        // A Compose root prints its semantics tree instead of its child views.
        if (view is ViewRootForTest) {
            printNode(view.semanticsOwner.unmergedRootSemanticsNode, indent)
            return
        }
        // Plain views print nothing themselves; they are only searched for Compose roots.
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), indent)
    }

    private fun printNode(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val desc = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val line = listOfNotNull(texts, desc?.let { "[$it]" }).joinToString(" ")
        // A node with neither text nor description prints nothing, and its children keep the same
        // indent, so only labelled nodes add depth. For example, text "Send" with description
        // "icon" prints "Send [icon]".
        val next = if (line.isEmpty()) indent else { println(indent + line); "$indent  " }
        node.children.forEach { printNode(it, next) }
    }
}
