package unnamed;

/**
 * Entry of the built-in tool list (binding 62) wrapping the ImageTool.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ToolWrapper2 {
    public final ImageTool tool;

    public ToolWrapper2(ImageTool tool) {
        tool.getClass();
        this.tool = tool;
    }
}
