package unnamed;

/**
 * The built-in tools by the id a tool call carries (the names of the ToolDefinition constants).
 */
public enum BuiltInTool {
    DISCOVERY(ToolDefinition.DISCOVER_TOOLS.name),
    WEB_SEARCH(ToolDefinition.WEB_SEARCH.name),
    SEARCH_STICKERS(ToolDefinition.SEARCH_STICKERS.name),
    SEND_STICKER(ToolDefinition.SEND_STICKER.name);

    public static final Companion Companion = new Companion();

    public final String id;

    BuiltInTool(String id) {
        this.id = id;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The built-in tool with this id, or null. */
        public final BuiltInTool fromId(String id) {
            // Linear scan over the values. An unknown id, or a null id, gives null.
            for (BuiltInTool tool : values()) {
                if (tool.id.equals(id)) {
                    return tool;
                }
            }
            return null;
        }
    }
}
