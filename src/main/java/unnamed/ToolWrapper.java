package unnamed;

/**
 * Entry of the built-in tool list (binding 62) over a context resource (kind 1): the built-in
 * set_alarm tool (AlarmTool, BuiltinDeviceTools.kt).
 */
public final class ToolWrapper extends AlarmTool {
    public final ResourceHolder tool;

    public ToolWrapper(ResourceHolder tool) {
        super(tool.context);
        this.tool = tool;
    }
}
