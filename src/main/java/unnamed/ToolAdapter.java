package unnamed;

/**
 * Entry of the built-in tool list (binding 62) wrapping a tool set (FileTools, VectorTools).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ToolAdapter {
    public final Object tools;

    public ToolAdapter(Object tools) {
        // A null tool set throws NullPointerException here, before the field is set.
        tools.getClass();
        this.tools = tools;
    }
}
