package unnamed;

/**
 * A result an MCP request answers with (tools/list, tools/call, initialize, ...): the value a
 * JSON-RPC response carries in its result member.
 */
public interface ToolResult {
}
