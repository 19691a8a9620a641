package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer of {@link DoubleSchema} (its companion, SerializerCompanion7, hands it out).
 * Element indices 0 to 5: title, description, minimum, maximum, default, type.
 */
public final class SerializerImpl implements GeneratedSerializer {
    public static final SerializerImpl INSTANCE = new SerializerImpl();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.DoubleSchema", INSTANCE, 6);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("description", true);
        generatedDescriptor.addElement("minimum", true);
        generatedDescriptor.addElement("maximum", true);
        generatedDescriptor.addElement("default", true);
        generatedDescriptor.addElement("type", true);
        descriptor = generatedDescriptor;
    }

    private SerializerImpl() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String title = null;
        String description = null;
        Double minimum = null;
        Double maximum = null;
        Double defaultValue = null;
        String type = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    break;
                case 1:
                    description = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                    seen |= 2;
                    break;
                case 2:
                    minimum = (Double) input.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, minimum);
                    seen |= 4;
                    break;
                case 3:
                    maximum = (Double) input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, maximum);
                    seen |= 8;
                    break;
                case 4:
                    defaultValue = (Double) input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, defaultValue);
                    seen |= 16;
                    break;
                case 5:
                    type = input.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                default:
                    ComposeFallback.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new DoubleSchema(seen, title, description, minimum, maximum, defaultValue, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FlowUtils.nullable(StringSerializer.INSTANCE), FlowUtils.nullable(StringSerializer.INSTANCE), FlowUtils.nullable(DoubleSerializer.INSTANCE), FlowUtils.nullable(DoubleSerializer.INSTANCE), FlowUtils.nullable(DoubleSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DoubleSchema schema = (DoubleSchema) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Null optional fields are left out unless the format asks for defaults; so is the default type.
        if (output.shouldEncodeElementDefault(desc, 0) || schema.title != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, schema.title);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || schema.description != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, schema.description);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || schema.minimum != null) {
            output.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, schema.minimum);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || schema.maximum != null) {
            output.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, schema.maximum);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || schema.defaultValue != null) {
            output.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, schema.defaultValue);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !"number".equals(schema.type)) {
            output.encodeStringElement(desc, 5, schema.type);
        }
        output.endStructure(desc);
    }
}
