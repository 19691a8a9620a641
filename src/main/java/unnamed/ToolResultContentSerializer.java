/*
 * Converts ToolResultContent to and from an object with the fields tool_use_id, content and
 * is_error through kotlinx.serialization. The static block builds the descriptor once. deserialize
 * and serialize both address the fields by the element indexes 0, 1 and 2 given there. deserialize
 * records each field it reads as a bit in a mask and passes the mask to ToolResultContent's
 * deserialization constructor. That constructor throws a missing-field error unless both required
 * strings (mask values 1 and 2) were seen.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of an Anthropic tool_result block, {"type":"tool_result","tool_use_id":...,
 * "content":...,"is_error":...}; the serial name "tool_result" is its type value.
 */
public final class ToolResultContentSerializer implements GeneratedSerializer {
    public static final ToolResultContentSerializer INSTANCE = new ToolResultContentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Elements are addressed by position, so this order must stay in step with the indexes
        // used in deserialize, serialize and childSerializers.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("tool_result", INSTANCE, 3);
        pluginSerialDescriptor.addElement("tool_use_id", false);
        pluginSerialDescriptor.addElement("content", false);
        // The true flag makes is_error optional: input without it still decodes, with isError left
        // null.
        pluginSerialDescriptor.addElement("is_error", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String toolUseId = null;
        String content = null;
        Boolean isError = null;
        // One bit per decoded field (1 tool_use_id, 2 content, 4 is_error). Input with only
        // tool_use_id and content gives 3, which the constructor accepts, keeping isError null.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (index == -1) {
                break;
            } else if (index == 0) {
                toolUseId = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                content = composite.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                // An explicit JSON null still sets bit 4, but isError stays null either way.
                isError = (Boolean) composite.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isError);
                seen |= 4;
            } else {
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new ToolResultContent(seen, toolUseId, content, isError);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The third serializer is made nullable so is_error may hold a JSON null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ToolResultContent result = (ToolResultContent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, result.toolUseId);
        composite.encodeStringElement(desc, 1, result.content);
        // A null isError is omitted from the output instead of being written as null.
        if (result.isError != null) {
            composite.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, result.isError);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
