package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Params of logging/setLevel: the minimum level of the log messages the client wants, and an
 * optional _meta.
 */
public final class SetLevelParams implements RequestParamsType {
    public final LogLevel level;
    public final JsonObject meta;

    /** seen: bit 1 level (required), bit 2 meta. */
    public SetLevelParams(int seen, LogLevel level, JsonObject meta) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, SetLevelParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
        this.meta = (seen & 2) == 0 ? null : meta;
    }

    public SetLevelParams(LogLevel level) {
        this(1, level, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLevelParams)) {
            return false;
        }
        SetLevelParams that = (SetLevelParams) other;
        return this.level == that.level && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        return this.level.hashCode() * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "SetLevelRequestParams(level=" + this.level + ", meta=" + (this.meta == null ? "null" : RequestMeta.formatJson(this.meta)) + ")";
    }
}
