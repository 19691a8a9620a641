package unnamed;

/**
 * How the app talks to an MCP server: Streamable HTTP (which may fall back to SSE) or the legacy
 * SSE transport. Stored in mcp_servers.transport by enum name.
 */
public enum TransportType {
    /**
     * Rows keep the constant's name, so renaming HTTP or SSE breaks rows already stored.
     */
    HTTP,
    SSE
}
