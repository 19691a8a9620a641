package unnamed;

/**
 * Outcome of connecting to an MCP server: {@link ConnectOk}, {@link ConnectError} or, for a draft
 * server test, {@link ReachableServer}.
 */
public interface ConnectResult {
}
