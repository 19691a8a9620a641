package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * An Anthropic tool_use content block: the model calls the tool name with the arguments in input;
 * id links the tool_result block that answers it.
 */
public final class ToolUseContent extends SuperBase {
    public final String id;
    public final String name;
    public final JsonObject input;

    public ToolUseContent(String id, String name, JsonObject input) {
        id.getClass();
        name.getClass();
        input.getClass();
        this.id = id;
        this.name = name;
        this.input = input;
    }

    /** Deserialization constructor: bits 0, 1 and 2 mark the required id, name and input. */
    public ToolUseContent(int seen, String id, String name, JsonObject input) {
        if (7 != (seen & 7)) {
            CoroutineUtils.throwMissingFieldException(seen, 7, ToolUseContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolUseContent)) {
            return false;
        }
        ToolUseContent that = (ToolUseContent) other;
        return Objects2.areEqual(this.id, that.id) && Objects2.areEqual(this.name, that.name) && Objects2.areEqual(this.input, that.input);
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "ToolUseContent(id=" + this.id + ", name=" + this.name + ", input=" + this.input + ")";
    }
}
