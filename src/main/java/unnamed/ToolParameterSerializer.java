/*
 * Reads and writes Parameter objects through kotlinx.serialization using a twelve-element
 * descriptor in which only type is required. The descriptor, childSerializers, deserialize and
 * serialize must all list the same fields at the same indexes, because each side addresses
 * elements by index. The items field holds another Parameter and is handled by this same
 * serializer recursively. The map and list fields take their serializers from
 * Parameter.childSerializers. Writing leaves out null fields and empty collections. Reading
 * records in a bit mask which fields arrived.
 */
package unnamed;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

public final class ToolParameterSerializer implements GeneratedSerializer {
    public static final ToolParameterSerializer INSTANCE = new ToolParameterSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element optional, so every field except type
        // may be missing from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("example.chatwithchat.data.tool.ToolDefinition.Parameter", INSTANCE, 12);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("properties", true);
        pluginGeneratedSerialDescriptor.addElement("required", true);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        pluginGeneratedSerialDescriptor.addElement("enum", true);
        pluginGeneratedSerialDescriptor.addElement("additionalProperties", true);
        pluginGeneratedSerialDescriptor.addElement("minimum", true);
        pluginGeneratedSerialDescriptor.addElement("maximum", true);
        pluginGeneratedSerialDescriptor.addElement("minLength", true);
        pluginGeneratedSerialDescriptor.addElement("maxLength", true);
        pluginGeneratedSerialDescriptor.addElement("format", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        LazyValue[] children = Parameter.childSerializers;
        String format = null;
        Integer maxLength = null;
        Integer minLength = null;
        Double maximum = null;
        boolean shouldContinue = true;
        Double minimum = null;
        int mask = 0;
        String type = null;
        String description = null;
        Map properties = null;
        List required = null;
        Parameter items = null;
        List enumValues = null;
        Boolean additionalProperties = null;
        // Reads elements in whatever order the input gives until decodeElementIndex returns -1.
        // Each element read sets bit 1 << index in mask. Example: input holding only type and
        // maxLength yields mask 1 | 1024 = 1025, and every other field stays null.
        while (shouldContinue) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    // type is read as a plain, non-nullable string, which matches its required
                    // descriptor entry.
                    type = composite.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    description = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                    break;
                case 2:
                    properties = (Map) composite.decodeSerializableElement(descriptor2, 2, (KSerializer) children[2].getValue(), properties);
                    mask |= 4;
                    break;
                case 3:
                    required = (List) composite.decodeSerializableElement(descriptor2, 3, (KSerializer) children[3].getValue(), required);
                    mask |= 8;
                    break;
                case 4:
                    // items is itself a Parameter, so it is decoded by recursing into INSTANCE.
                    items = (Parameter) composite.decodeNullableSerializableElement(descriptor2, 4, INSTANCE, items);
                    mask |= 16;
                    break;
                case 5:
                    enumValues = (List) composite.decodeSerializableElement(descriptor2, 5, (KSerializer) children[5].getValue(), enumValues);
                    mask |= 32;
                    break;
                case 6:
                    additionalProperties = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, additionalProperties);
                    mask |= 64;
                    break;
                case 7:
                    minimum = (Double) composite.decodeNullableSerializableElement(descriptor2, 7, DoubleSerializer.INSTANCE, minimum);
                    mask |= 128;
                    break;
                case 8:
                    maximum = (Double) composite.decodeNullableSerializableElement(descriptor2, 8, DoubleSerializer.INSTANCE, maximum);
                    mask |= 256;
                    break;
                case 9:
                    minLength = (Integer) composite.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, minLength);
                    mask |= 512;
                    break;
                case 10:
                    maxLength = (Integer) composite.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, maxLength);
                    mask |= 1024;
                    break;
                case 11:
                    format = (String) composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, format);
                    mask |= 2048;
                    break;
                default:
                    // An index outside 0..11 is handed to throwUnknownIndex.
                    ComposeFallback.throwUnknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(descriptor2);
        // The mask is passed to the Parameter constructor together with every decoded value, and
        // fields that never arrived are still null.
        return new Parameter(mask, type, description, properties, required, items, enumValues, additionalProperties, minimum, maximum, minLength, maxLength, format);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] children = Parameter.childSerializers;
        // Position k holds the serializer for descriptor element k. Optional scalar fields are
        // wrapped as nullable. Elements 2, 3 and 5 reuse the same Parameter.childSerializers
        // entries that deserialize and serialize use.
        Object[] serializers = new KSerializer[12];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = FlowUtils.nullable(stringSerializer);
        serializers[2] = children[2].getValue();
        serializers[3] = children[3].getValue();
        // Nullable wrapper around this serializer itself, used for the recursive items field.
        serializers[4] = FlowUtils.nullable(INSTANCE);
        serializers[5] = children[5].getValue();
        serializers[6] = FlowUtils.nullable(BooleanSerializer.INSTANCE);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        serializers[7] = FlowUtils.nullable(doubleSerializer);
        serializers[8] = FlowUtils.nullable(doubleSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[9] = FlowUtils.nullable(intSerializer);
        serializers[10] = FlowUtils.nullable(intSerializer);
        serializers[11] = FlowUtils.nullable(stringSerializer);
        return (KSerializer[]) serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Parameter toolParameter = (Parameter) obj;
        toolParameter.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        LazyValue[] children = Parameter.childSerializers;
        String type = toolParameter.type;
        String description = toolParameter.description;
        Map properties = toolParameter.properties;
        List required = toolParameter.required;
        Parameter items = toolParameter.items;
        List enumValues = toolParameter.enumValues;
        // type is always written, and each later field only when it differs from its empty form.
        // So a Parameter holding only type "string" encodes as a single element.
        composite.encodeStringElement(descriptor2, 0, type);
        // description is written when the format asks for defaults or when it is non-null. The
        // other nullable fields below ignore shouldEncodeElementDefault and are written only when
        // non-null.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || description != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, description);
        }
        // properties is left out when it equals EmptyMap.INSTANCE.
        if (!FlowUtils.equal(properties, EmptyMap.INSTANCE)) {
            composite.encodeSerializableElement(descriptor2, 2, (KSerializer) children[2].getValue(), properties);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // required and enumValues are each left out when they equal EmptyList.INSTANCE.
        if (!FlowUtils.equal(required, emptyList)) {
            composite.encodeSerializableElement(descriptor2, 3, (KSerializer) children[3].getValue(), required);
        }
        if (items != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, INSTANCE, items);
        }
        if (!FlowUtils.equal(enumValues, emptyList)) {
            composite.encodeSerializableElement(descriptor2, 5, (KSerializer) children[5].getValue(), enumValues);
        }
        Boolean additionalProperties = toolParameter.additionalProperties;
        if (additionalProperties != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, additionalProperties);
        }
        Double minimum = toolParameter.minimum;
        if (minimum != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, DoubleSerializer.INSTANCE, minimum);
        }
        Double maximum = toolParameter.maximum;
        if (maximum != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, DoubleSerializer.INSTANCE, maximum);
        }
        Integer minLength = toolParameter.minLength;
        if (minLength != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, minLength);
        }
        Integer maxLength = toolParameter.maxLength;
        if (maxLength != null) {
            composite.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, maxLength);
        }
        String format = toolParameter.format;
        if (format != null) {
            composite.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, format);
        }
        composite.endStructure(descriptor2);
    }
}
