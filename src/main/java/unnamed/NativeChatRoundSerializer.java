package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer of {@link IntegerSchema} (its companion, SerializerProvider3, hands it out).
 * Element indices 0 to 5: title, description, minimum, maximum, default, type.
 */
public final class NativeChatRoundSerializer implements GeneratedSerializer {
    public static final NativeChatRoundSerializer INSTANCE = new NativeChatRoundSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.IntegerSchema", INSTANCE, 6);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("description", true);
        generatedDescriptor.addElement("minimum", true);
        generatedDescriptor.addElement("maximum", true);
        generatedDescriptor.addElement("default", true);
        generatedDescriptor.addElement("type", true);
        descriptor = generatedDescriptor;
    }

    private NativeChatRoundSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String title = null;
        String description = null;
        Integer minimum = null;
        Integer maximum = null;
        Integer defaultValue = null;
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
                    minimum = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, minimum);
                    seen |= 4;
                    break;
                case 3:
                    maximum = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, maximum);
                    seen |= 8;
                    break;
                case 4:
                    defaultValue = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, defaultValue);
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
        return new IntegerSchema(seen, title, description, minimum, maximum, defaultValue, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FlowUtils.nullable(StringSerializer.INSTANCE), FlowUtils.nullable(StringSerializer.INSTANCE), FlowUtils.nullable(IntSerializer.INSTANCE), FlowUtils.nullable(IntSerializer.INSTANCE), FlowUtils.nullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IntegerSchema schema = (IntegerSchema) obj;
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
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, schema.minimum);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || schema.maximum != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, schema.maximum);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || schema.defaultValue != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, schema.defaultValue);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !"integer".equals(schema.type)) {
            output.encodeStringElement(desc, 5, schema.type);
        }
        output.endStructure(desc);
    }
}
