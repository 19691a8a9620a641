package start

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LlmProviderStub
import stubs.McpServerStub
import unnamed.ActionKind
import unnamed.AppComponent
import unnamed.AppComponents
import unnamed.ModelRepository
import unnamed.PlatformConfig
import unnamed.ServerRegistry
import unnamed.ToolListener
import unnamed.TransportType
import unnamed.updateEnabled

/**
 * The program's start (README): Robolectric, the host, creates ChatWithChatApp from the manifest (its
 * onCreate builds the graph and launches the start tasks: MCP tool registration, memory maintenance),
 * then this program points the app's settings at the stubs running on 127.0.0.1 (a provider platform,
 * an MCP server: what the setup and server screens store) unless -Dstart.fresh=true, registers the
 * server's tools as the start does and prints them. MainActivity still waits in src/pending (README).
 * Run: mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.fresh=true]
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        LlmProviderStub().use { llm ->
            McpServerStub().use { mcp ->
                println("provider stub: " + llm.baseUrl() + "  MCP stub: " + mcp.streamableUrl())
                val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
                val graph = (app.component() as AppComponent).graph as AppComponents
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
                    val tools = (graph.toolListenerProvider.get() as ToolListener).mcpTools
                    println("MCP tools: " + tools.map { it.entry.callName })
                }
                // MainActivity (the screen) still waits in src/pending: the start stops at the application.
            }
        }
    }

    private companion object {
        const val FRAME_MS = 20L
    }
}
