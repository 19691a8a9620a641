package unnamed

import kotlin.Unit
/**
 * One open MCP session as SessionManager caches it: the client with its connection. [client] is
 * the session itself; [close] ends the connection.
 */
class McpSessionHandle(clientInfo: ChannelQueue, options: McpClientOptions) : McpClient(clientInfo, options) {
    val client: McpClient get() = this
}
