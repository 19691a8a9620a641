package unnamed;

/**
 * Built-in tool set of the model tool list (graph binding 64, wrapped by ToolAdapter in binding 62).
 * No caller reads a member of it yet; the graph keeps the one instance.
 */
public final class VectorTools {
}
