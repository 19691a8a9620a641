package unnamed;

/**
 * Entry of the built-in tool list (binding 62) that needs no dependency.
 * No caller reads a member of it yet; the graph keeps the one instance.
 */
public final class ToolMarker {
}
