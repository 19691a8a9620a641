package unnamed;

/**
 * A primitive schema of one field of an MCP elicitation form (string, number, integer, boolean or
 * enum schema).
 */
public interface SchemaDefinition {
}
