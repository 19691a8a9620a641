/*
 * Connects SessionManager to a local MCP stub over both Streamable HTTP and SSE, reads the server
 * info and calls the stub's add tool through connectWithRetry. It then checks that a private
 * address is refused unless allowed, and that a stopped stub fails to connect.
 */
package unnamed

import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.McpServerStub

/** MCP sessions over Streamable HTTP and SSE, through SessionManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionManagerTest {
    private val stub = McpServerStub()
    private val sessions = SessionManager(McpTransportFactory(), UrlValidator())

    @After
    fun stop() = stub.close()

    /**
     * allowPrivateNetwork defaults to true because the stub listens on an address the manager
     * treats as private.
     */
    private fun server(url: String, transport: TransportType, local: Boolean = true) =
        ConnectRequest("1", "stub", "Stub", url, transport, allowPrivateNetwork = local)

    @Test
    fun bothTransportsConnectAndCallATool() = runBlocking {
        // Both transports use the same stub, reached at separate URLs.
        for ((url, transport) in listOf(stub.streamableUrl() to TransportType.HTTP, stub.sseUrl() to TransportType.SSE)) {
            val ok = sessions.connect(server(url, transport)) as ConnectOk
            assertEquals("stub-mcp", ok.serverInfo.name)
            // The block runs on a connected session within a 15,000 ms budget, and its return
            // value becomes result.
            val result = sessions.connectWithRetry(server(url, transport), 15_000L) {
                it.callTool("add", buildJsonObject { put("a", 2); put("b", 3) })
            }
            // The tool is called with a = 2 and b = 3, so the first content item reads "5".
            assertEquals("5", (result.content[0] as TextContent).text)
            // The session is removed under id "stub" so the SSE pass starts without the HTTP
            // session.
            sessions.removeSession("stub")
        }
    }

    @Test
    fun aPrivateAddressIsRefusedUnlessAllowedAndADeadPortFails() = runBlocking {
        // Refused before any connection, with code private_url_rejected.
        assertEquals("private_url_rejected", (sessions.connect(server(stub.streamableUrl(), TransportType.HTTP, false)) as ConnectError).code)
        stub.close()
        // The same URL with private access allowed now fails because the stub is closed.
        assertEquals("mcp_connect_failed", (sessions.connect(server(stub.streamableUrl(), TransportType.HTTP)) as ConnectError).code)
    }
}
