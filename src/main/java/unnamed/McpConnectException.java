package unnamed;

/**
 * Thrown when no transport could open a session with an MCP server; the message is the short
 * error code shown to the user.
 */
public final class McpConnectException extends ConnectFailedException {
    public final String code;

    public McpConnectException(String code, Throwable cause) {
        super(code, cause);
        // Kept apart from the message so readers of the code need not go through getMessage.
        this.code = code;
    }
}
