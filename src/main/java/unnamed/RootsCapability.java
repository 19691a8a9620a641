package unnamed;

/**
 * The roots capability of an MCP client: whether it notifies the server when its roots change
 * (null when not stated).
 */
public final class RootsCapability {
    public final Boolean listChanged;

    public RootsCapability(Boolean listChanged) {
        this.listChanged = listChanged;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RootsCapability && java.util.Objects.equals(this.listChanged, ((RootsCapability) other).listChanged));
    }

    @Override
    public int hashCode() {
        return this.listChanged == null ? 0 : this.listChanged.hashCode();
    }

    @Override
    public String toString() {
        return "RootsCapability(listChanged=" + this.listChanged + ")";
    }
}
