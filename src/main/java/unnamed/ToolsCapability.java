package unnamed;

/**
 * The tools capability of an MCP server: whether it notifies the client when its tool list changes.
 */
public final class ToolsCapability {
    public final Boolean listChanged;

    /** seen: one bit per element in order; an absent element stays null (not stated). */
    public ToolsCapability(int seen, Boolean listChanged) {
        this.listChanged = (seen & 1) == 0 ? null : listChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolsCapability)) {
            return false;
        }
        ToolsCapability that = (ToolsCapability) other;
        return java.util.Objects.equals(this.listChanged, that.listChanged);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.listChanged);
    }

    @Override
    public String toString() {
        return "ServerCapabilities.Tools(" + "listChanged=" + this.listChanged + ")";
    }
}
