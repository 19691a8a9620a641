package unnamed;

/**
 * The contents of an MCP resource: text, a base64 blob, or contents of an unknown kind
 * (ContentSerializer picks the kind from the JSON keys).
 */
public interface ResourceContents {
}
