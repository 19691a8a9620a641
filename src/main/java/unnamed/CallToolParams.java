package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Params of tools/call: the tool name (required), its arguments object and the optional _meta.
 */
public final class CallToolParams implements RequestParamsType {
    public final String name;
    public final JsonObject arguments;
    public final JsonObject meta;

    public CallToolParams(String name, JsonObject arguments) {
        this.name = name;
        this.arguments = arguments;
        this.meta = null;
    }

    /** Deserialization constructor: bit 1 name (required), bit 2 arguments, bit 4 meta. */
    public CallToolParams(int seen, String name, JsonObject arguments, JsonObject meta) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, CallToolParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.arguments = (seen & 2) == 0 ? null : arguments;
        this.meta = (seen & 4) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallToolParams)) {
            return false;
        }
        CallToolParams that = (CallToolParams) other;
        return this.name.equals(that.name) && Objects2.areEqual(this.arguments, that.arguments) && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31 + (this.arguments == null ? 0 : this.arguments.hashCode());
        return result * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "CallToolRequestParams(name=" + this.name + ", arguments=" + this.arguments + ", meta=" + this.meta + ")";
    }
}
