package unnamed;

/**
 * The prompts capability of an MCP server: whether it notifies the client when its prompt list
 * changes.
 */
public final class PromptsCapability {
    public final Boolean listChanged;

    /** seen: one bit per element in order; an absent element stays null (not stated). */
    public PromptsCapability(int seen, Boolean listChanged) {
        this.listChanged = (seen & 1) == 0 ? null : listChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptsCapability)) {
            return false;
        }
        PromptsCapability that = (PromptsCapability) other;
        return java.util.Objects.equals(this.listChanged, that.listChanged);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.listChanged);
    }

    @Override
    public String toString() {
        return "ServerCapabilities.Prompts(" + "listChanged=" + this.listChanged + ")";
    }
}
