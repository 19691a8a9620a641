package unnamed;

/**
 * Entry of the built-in tool list (binding 62) over a context resource (kind 0): the built-in
 * add_schedule tool (ScheduleTool, BuiltinDeviceTools.kt).
 */
public final class ToolWrapper3 extends ScheduleTool {
    public final ResourceHolder tool;

    public ToolWrapper3(ResourceHolder tool) {
        super(tool.context);
        this.tool = tool;
    }
}
