package unnamed;

/**
 * The resources capability of an MCP server: whether clients may subscribe to resource updates and
 * whether it notifies when its resource list changes.
 */
public final class ResourcesCapability {
    public final Boolean subscribe;
    public final Boolean listChanged;

    /** seen: one bit per element in order; an absent element stays null (not stated). */
    public ResourcesCapability(int seen, Boolean subscribe, Boolean listChanged) {
        this.subscribe = (seen & 1) == 0 ? null : subscribe;
        this.listChanged = (seen & 2) == 0 ? null : listChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourcesCapability)) {
            return false;
        }
        ResourcesCapability that = (ResourcesCapability) other;
        return java.util.Objects.equals(this.subscribe, that.subscribe) && java.util.Objects.equals(this.listChanged, that.listChanged);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.subscribe, this.listChanged);
    }

    @Override
    public String toString() {
        return "ServerCapabilities.Resources(" + "subscribe=" + this.subscribe + ", listChanged=" + this.listChanged + ")";
    }
}
