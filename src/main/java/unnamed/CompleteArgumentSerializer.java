package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes {@link CompleteArgument} as {"name": ..., "value": ...}; both elements are required.
 */
public final class CompleteArgumentSerializer implements GeneratedSerializer {
    public static final CompleteArgumentSerializer INSTANCE = new CompleteArgumentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CompleteRequestParams.Argument", INSTANCE, 2);
        desc.addElement("name", false);
        desc.addElement("value", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        String name = null;
        String value = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                name = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                value = composite.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                Assertions.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new CompleteArgument(seen, name, value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompleteArgument argument = (CompleteArgument) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, argument.name);
        composite.encodeStringElement(desc, 1, argument.value);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
