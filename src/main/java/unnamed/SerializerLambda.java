package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Builds, on first use, a child serializer of an MCP result class; the kind says which.
 * 19: ToolExecution.taskSupport, the RequirementLevel serializer.
 * 22: RequirementLevel itself, serialized as "forbidden", "optional" or "required" (TaskSupport).
 * 25: CallToolResult.content, the list of content blocks, each kept as its JSON.
 */
public final class SerializerLambda implements ValueSource {
    public final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 19:
                return RequirementLevel.Companion.serializer();
            case 22:
                return EnumsKt.createAnnotatedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.TaskSupport",
                        RequirementLevel.values(), new String[]{"forbidden", "optional", "required"},
                        new java.lang.annotation.Annotation[][]{null, null, null}, null);
            case 25:
                return BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE);
            default:
                break;
        }
        throw new IllegalStateException("No child serializer of kind " + this.kind);
    }
}
