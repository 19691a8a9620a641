package unnamed;

/**
 * The MCP session timeouts binding (graph binding 60), read by the session manager's case (58).
 * No caller reads a member of it yet; the graph keeps the one instance.
 */
public final class TimeoutSettings {
}
