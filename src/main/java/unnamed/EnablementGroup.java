package unnamed;

/**
 * The group a tool's on/off switch belongs to in the tool settings: ordinary tools, the automatic
 * sticker replies (off unless sticker replies are allowed), and the tools of one MCP server.
 */
public enum EnablementGroup {
    /**
     * Declaration order sets the ordinal; reordering changes any ordinal-based sort or storage.
     */
    General,
    AutomaticStickerReplies,
    McpServer
}
