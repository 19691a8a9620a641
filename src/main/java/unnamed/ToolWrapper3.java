package unnamed;

/**
 * Entry of the built-in tool list (binding 62) wrapping a context tool.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ToolWrapper3 {
    public final ResourceHolder tool;

    public ToolWrapper3(ResourceHolder tool) {
        tool.getClass();
        this.tool = tool;
    }
}
