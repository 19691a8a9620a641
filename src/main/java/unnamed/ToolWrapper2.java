package unnamed;

/**
 * Entry of the built-in tool list (binding 62) wrapping the ImageTool: the built-in
 * device_location tool (LocationTool, BuiltinDeviceTools.kt) on its context.
 */
public final class ToolWrapper2 extends LocationTool {
    public final ImageTool tool;

    public ToolWrapper2(ImageTool tool) {
        super(tool.context);
        this.tool = tool;
    }
}
