package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Params of a request that carries nothing but the optional _meta (roots/list and the like).
 */
public final class RequestParams implements RequestParamsType {
    public final JsonObject meta;

    /** seen: bit 1 marks meta; an absent meta stays null. */
    public RequestParams(int seen, JsonObject meta) {
        this.meta = (seen & 1) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RequestParams && Objects2.areEqual(this.meta, ((RequestParams) other).meta);
    }

    @Override
    public final int hashCode() {
        return this.meta == null ? 0 : this.meta.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestParams(meta=" + this.meta + ")";
    }
}
