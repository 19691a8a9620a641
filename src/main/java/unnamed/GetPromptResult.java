package unnamed;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Result of prompts/get: the prompt's messages (required), an optional description and _meta.
 */
public final class GetPromptResult implements ToolResult {
    public static final LazyValue[] childSerializers = new LazyValue[]{
        Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(PromptMessage.Companion.serializer())), null, null
    };
    public final List messages;
    public final String description;
    public final JsonObject meta;

    /** Deserialization constructor: bit 1 messages (required), bit 2 description, bit 4 _meta. */
    public GetPromptResult(int seen, List messages, String description, JsonObject meta) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, GetPromptResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messages = messages;
        this.description = (seen & 2) == 0 ? null : description;
        this.meta = (seen & 4) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetPromptResult)) {
            return false;
        }
        GetPromptResult that = (GetPromptResult) other;
        return this.messages.equals(that.messages) && Objects2.areEqual(this.description, that.description) && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        int result = this.messages.hashCode() * 31 + (this.description == null ? 0 : this.description.hashCode());
        return result * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "GetPromptResult(messages=" + this.messages + ", description=" + this.description + ", meta=" + this.meta + ")";
    }
}
