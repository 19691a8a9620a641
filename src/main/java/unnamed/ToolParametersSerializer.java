/*
 * kotlinx.serialization serializer for Parameters, a structure of five elements: type, properties,
 * required, additionalProperties and description. The static block builds the descriptor, whose
 * element order fixes the indices 0 to 4 used by childSerializers, serialize and deserialize.
 * serialize writes each element only if it differs from its default or the format asks for
 * defaults. deserialize accepts elements in any order and passes a bitmask of the elements it saw
 * to the Parameters constructor.
 */
package unnamed;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

public final class ToolParametersSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final ToolParametersSerializer instance = new ToolParametersSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order. Slots 1 and 2 reuse the lazily created
        // serializers from Parameters, and description's serializer is wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, ((KSerializer) Parameters.childSerializers[1].getValue()), ((KSerializer) Parameters.childSerializers[2].getValue()), BooleanSerializer.INSTANCE, RuntimeHelpers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Parameters self = (Parameters) value;
        CompositeEncoder output = encoder.beginStructure(getDescriptor());
        LazyValue[] lazyValueArr = Parameters.childSerializers;
        // The defaults are type "object", an empty properties map, an empty required list,
        // additionalProperties false and a null description. An element equal to its default is
        // skipped unless shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(getDescriptor(), 0) || !RuntimeHelpers.areEqual(self.type, "object")) {
            output.encodeStringElement(getDescriptor(), 0, self.type);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 1) || !RuntimeHelpers.areEqual(self.properties, EmptyMap.INSTANCE)) {
            output.encodeSerializableElement(getDescriptor(), 1, (KSerializer) lazyValueArr[1].getValue(), self.properties);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 2) || !RuntimeHelpers.areEqual(self.required, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(getDescriptor(), 2, (KSerializer) lazyValueArr[2].getValue(), self.required);
        }
        // By default only a true value is written, since false is the default.
        if (output.shouldEncodeElementDefault(getDescriptor(), 3) || self.additionalProperties) {
            output.encodeBooleanElement(getDescriptor(), 3, self.additionalProperties);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 4) || self.description != null) {
            output.encodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, self.description);
        }
        output.endStructure(getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(getDescriptor());
        LazyValue[] lazyValueArr = Parameters.childSerializers;
        boolean searchLoop = true;
        int mask = 0;
        boolean additionalProperties = false;
        String type = null;
        Map properties = null;
        List required = null;
        String description = null;
        // Loops until decodeElementIndex returns -1, which marks the end of the structure.
        while (searchLoop) {
            int index = input.decodeElementIndex(getDescriptor());
            switch (index) {
                case -1:
                    searchLoop = false;
                    break;
                case 0:
                    type = input.decodeStringElement(getDescriptor(), 0);
                    // Each element sets its own bit: type 1, properties 2, required 4,
                    // additionalProperties 8, description 16. Input holding only type and required
                    // gives a mask of 5.
                    mask |= 1;
                    break;
                case 1:
                    // The previous value is passed in as the old value, so a repeated key is
                    // decoded against what was already read.
                    properties = (Map) input.decodeSerializableElement(getDescriptor(), 1, (KSerializer) lazyValueArr[1].getValue(), properties);
                    mask |= 2;
                    break;
                case 2:
                    required = (List) input.decodeSerializableElement(getDescriptor(), 2, (KSerializer) lazyValueArr[2].getValue(), required);
                    mask |= 4;
                    break;
                case 3:
                    additionalProperties = input.decodeBooleanElement(getDescriptor(), 3);
                    mask |= 8;
                    break;
                case 4:
                    description = (String) input.decodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, description);
                    mask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 is reported through unknownField, and no object is
                    // returned.
                    ComposeFallback.unknownField(index);
                    return null;
            }
        }
        input.endStructure(getDescriptor());
        // Absent elements reach the constructor as null or false, with their bits clear in mask.
        return new Parameters(mask, type, properties, required, additionalProperties, description);
    }

    static {
        // Every element is added as optional (true), so any of them may be missing from the input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.tool.ToolDefinition.Parameters", instance, 5);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("properties", true);
        generatedDescriptor.addElement("required", true);
        generatedDescriptor.addElement("additionalProperties", true);
        generatedDescriptor.addElement("description", true);
        descriptor = generatedDescriptor;
    }
}
