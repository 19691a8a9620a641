package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.McpServerStub

/** Jobs 36 and 37: the start-up tool refresh of enabled servers (paged tools/list) and a call to one of their tools. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class McpToolRegistrarTest {
    private val stub = McpServerStub()
    private val db = DatabaseBuilderHelper.databaseBuilder(RuntimeEnvironment.getApplication(), ChatDatabaseV2::class.java, "chat_v2")
        .build() as ChatDatabaseV2
    private val registry = ServerRegistry(db.compactionDao)
    private val sessions = SessionManager(McpTransportFactory(), UrlValidator())
    private val listener = ToolListener(emptyList<Any>())
    private val registrar = McpToolRegistrar(registry, ToolSyncer(registry, sessions, ToolSync(registry, sessions, listener)))

    @After
    fun close() {
        db.close()
        stub.close()
    }

    @Test
    fun enabledServersToolsAreRegisteredAndCallable() = runBlocking {
        val on = registry.addServer("Stub", stub.streamableUrl(), TransportType.HTTP, null, emptyMap(), true)
        registry.addServer("Off", stub.sseUrl(), TransportType.SSE, null, emptyMap(), true)
        db.compactionDao.updateEnabled(on.name, true, 1L)
        registrar.registerTools()
        val tools = listener.mcpTools
        assertEquals(listOf("mcp_stub_add", "mcp_stub_upper", "mcp_stub_word-count"), tools.map { it.entry.callName }.sorted())
        val upper = tools.single { it.entry.name == "upper" }
        assertEquals("HI THERE", upper.callTool(ToolCall("c1", upper.entry.callName, """{"text":"hi there"}"""), null).result)
        assertEquals("mcp_invalid_arguments", upper.callTool(ToolCall("c2", upper.entry.callName, "not json"), null).result)
    }
}
