package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Params of resources/unsubscribe: the required resource uri and an optional _meta
 * (UnsubscribeRequestParamsSerializer reads and writes it).
 */
public final class ProgressParams implements RequestParamsType {
    public final String uri;
    public final JsonObject meta;

    /** seen: bit 1 uri (required), bit 2 meta (absent meta becomes null). */
    public ProgressParams(int seen, String uri, JsonObject meta) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, UnsubscribeRequestParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uri = uri;
        this.meta = (seen & 2) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressParams)) {
            return false;
        }
        ProgressParams that = (ProgressParams) other;
        return this.uri.equals(that.uri) && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode() * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "UnsubscribeRequestParams(uri=" + this.uri + ", meta=" + this.meta + ")";
    }
}
