package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * One MCP root (an element of ListRootsResult.roots): a required uri, an optional display name and
 * optional _meta.
 */
public final class Root {

    public final String uri;

    public final String name;

    public final JsonObject meta;

    public Root(int seen, String uri, String name, JsonObject meta) {
        // Bit 0: uri present (required); bit 1: name; bit 2: _meta.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFieldException(seen, 1, RootSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uri = uri;
        this.name = (seen & 2) == 0 ? null : name;
        this.meta = (seen & 4) == 0 ? null : meta;
    }

    public Root(String uri, String name, JsonObject meta) {
        this.uri = uri;
        this.name = name;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Root)) return false;
        Root that = (Root) other;
        return Objects2.areEqual(this.uri, that.uri) && Objects2.areEqual(this.name, that.name)
                && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        int h = this.uri.hashCode() * 31;
        h = (h + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return h + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "Root(uri=" + this.uri + ", name=" + this.name + ", meta=" + this.meta + ")";
    }
}
