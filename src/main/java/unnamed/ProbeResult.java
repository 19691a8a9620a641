package unnamed;

/**
 * Outcome of probing a draft MCP server before it is saved: {@link ProbeSucceeded} names the
 * server and says whether it advertises tools.
 */
public interface ProbeResult {
}
