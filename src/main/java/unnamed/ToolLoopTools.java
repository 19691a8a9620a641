package unnamed;

/**
 * The tool environment the agent repository (binding 73) runs its tool loop in (graph binding 79).
 * No caller reads a member of it yet; the graph keeps the one instance.
 */
public final class ToolLoopTools {
}
