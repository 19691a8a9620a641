package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonObject;

/**
 * The params of an MCP prompts/get request (io.modelcontextprotocol.kotlin.sdk.types.GetPromptRequestParams):
 * the prompt's name, the values of its arguments by argument name, and the optional _meta object.
 */
@ClassReference(with = GetPromptRequestParamsSerializer.class)
public final class GetPromptRequestParams implements RequestParamsType {
    /** Only arguments needs a built serializer: a map of strings to strings (SerializerProvider8 kind 10). */
    public static final LazyValue[] childSerializers = new LazyValue[]{
        null, Lazies.lazy(LazyMode.PUBLICATION, new SerializerProvider8(10)), null
    };
    public final String name;
    public final Map arguments;
    public final JsonObject meta;

    /** Bit 1 marks name (required), 2 arguments and 4 meta; absent optional fields are null. */
    public GetPromptRequestParams(int seen, String name, Map arguments, JsonObject meta) {
        if ((seen & 1) != 1) {
            CoroutineUtils.throwMissingFieldException(seen, 1, GetPromptRequestParamsSerializer.instance.getDescriptor());
            throw null;
        }
        this.name = name;
        this.arguments = (seen & 2) == 0 ? null : arguments;
        this.meta = (seen & 4) == 0 ? null : meta;
    }

    public GetPromptRequestParams(String name, Map arguments, JsonObject meta) {
        name.getClass();
        this.name = name;
        this.arguments = arguments;
        this.meta = meta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetPromptRequestParams)) {
            return false;
        }
        GetPromptRequestParams that = (GetPromptRequestParams) other;
        return this.name.equals(that.name) && Objects2.equal(this.arguments, that.arguments) && Objects2.equal(this.meta, that.meta);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + (this.arguments == null ? 0 : this.arguments.hashCode());
        return result * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public String toString() {
        return "GetPromptRequestParams(name=" + this.name + ", arguments=" + this.arguments + ", meta=" + this.meta + ")";
    }
}
