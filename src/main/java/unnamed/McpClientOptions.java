package unnamed;

/**
 * Options of an MCP client: whether requests the server did not advertise a capability for are
 * refused before they are sent (enabled), and the capabilities the client announces.
 */
public final class McpClientOptions {
    public boolean enabled;
    public ClientCapabilities capabilities = new ClientCapabilities();

    public McpClientOptions() {
    }
}
