package unnamed;

/**
 * The params of an MCP request (initialize, resources/read, tasks/get, ...): the value a JSON-RPC
 * request carries in its params member.
 */
public interface RequestParamsType {
}
