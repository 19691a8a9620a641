package unnamed

import java.util.concurrent.CancellationException

/**
 * Registers the tools of every stored MCP server at start: each enabled server's tool list is
 * fetched and saved through [ToolSyncer]; a server that fails records its error and the rest go on.
 */
class McpToolRegistrar(
    private val serverRegistry: ServerRegistry,
    private val toolSyncer: ToolSyncer,
) {
    suspend fun registerTools() {
        for (server in serverRegistry.listServerInfos()) {
            if (!server.enabled) continue
            try {
                toolSyncer.refreshServer(server)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A null message falls back to the exception's simple class name.
                serverRegistry.recordServerActivity(server.id, e.message ?: e.javaClass.simpleName)
            }
        }
    }
}
