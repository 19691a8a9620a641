package unnamed;

/**
 * A connection to an MCP server could not be opened; the message is the short error code that
 * errorCode() reports (for example "mcp_connect_failed").
 */
public class ConnectFailedException extends RuntimeException {
    /**
     * The message stays the short code that errorCode() reports. The cause keeps the underlying
     * failure.
     */
    public ConnectFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
