package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer of {@link ModelPreferences} (its companion, SerializerProvider11, hands out
 * {@link #a}): hints (0, the lazily built list serializer of ModelPreferences.childSerializers),
 * costPriority, speedPriority, intelligencePriority (1 to 3), all optional.
 */
public final class SerializerObject implements GeneratedSerializer {
    public static final SerializerObject a = new SerializerObject();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ModelPreferences", a, 4);
        generatedDescriptor.addElement("hints", true);
        generatedDescriptor.addElement("costPriority", true);
        generatedDescriptor.addElement("speedPriority", true);
        generatedDescriptor.addElement("intelligencePriority", true);
        descriptor = generatedDescriptor;
    }

    private SerializerObject() {
    }

    private static KSerializer hintsSerializer() {
        return (KSerializer) ModelPreferences.childSerializers[0].getValue();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        List hints = null;
        Double cost = null;
        Double speed = null;
        Double intelligence = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    hints = (List) input.decodeNullableSerializableElement(desc, 0, hintsSerializer(), hints);
                    seen |= 1;
                    break;
                case 1:
                    cost = (Double) input.decodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, cost);
                    seen |= 2;
                    break;
                case 2:
                    speed = (Double) input.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, speed);
                    seen |= 4;
                    break;
                case 3:
                    intelligence = (Double) input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, intelligence);
                    seen |= 8;
                    break;
                default:
                    ComposeFallback.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new ModelPreferences(seen, hints, cost, speed, intelligence);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FlowUtils.nullable(hintsSerializer()), FlowUtils.nullable(DoubleSerializer.INSTANCE), FlowUtils.nullable(DoubleSerializer.INSTANCE), FlowUtils.nullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ModelPreferences prefs = (ModelPreferences) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || prefs.hints != null) {
            output.encodeNullableSerializableElement(desc, 0, hintsSerializer(), prefs.hints);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || prefs.costPriority != null) {
            output.encodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, prefs.costPriority);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || prefs.speedPriority != null) {
            output.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, prefs.speedPriority);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || prefs.intelligencePriority != null) {
            output.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, prefs.intelligencePriority);
        }
        output.endStructure(desc);
    }
}
