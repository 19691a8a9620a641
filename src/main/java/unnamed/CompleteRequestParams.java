package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Params of completion/complete: the argument to complete, the reference ({"type": "ref/prompt",
 * "name": ...} or {"type": "ref/resource", "uri": ...}) it belongs to, an optional context
 * ({"arguments": {...}} of already resolved arguments) and an optional _meta.
 */
public final class CompleteRequestParams implements RequestParamsType {
    public final CompleteArgument argument;
    public final JsonObject ref;
    public final JsonObject context;
    public final JsonObject meta;

    /** seen: bit 1 argument, bit 2 ref (both required), bit 4 context, bit 8 meta. */
    public CompleteRequestParams(int seen, CompleteArgument argument, JsonObject ref, JsonObject context, JsonObject meta) {
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFields(seen, 3, CompleteRequestParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.argument = argument;
        this.ref = ref;
        this.context = (seen & 4) == 0 ? null : context;
        this.meta = (seen & 8) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteRequestParams)) {
            return false;
        }
        CompleteRequestParams that = (CompleteRequestParams) other;
        return this.argument.equals(that.argument) && this.ref.equals(that.ref)
                && Objects2.areEqual(this.context, that.context) && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        int hash = this.argument.hashCode() * 31 + this.ref.hashCode();
        hash = hash * 31 + (this.context == null ? 0 : this.context.hashCode());
        return hash * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "CompleteRequestParams(argument=" + this.argument + ", ref=" + this.ref + ", context=" + this.context
                + ", meta=" + (this.meta == null ? "null" : RequestMeta.formatJson(this.meta)) + ")";
    }
}
