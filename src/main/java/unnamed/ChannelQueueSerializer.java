package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Implementation (clientInfo/serverInfo): name and version are required, title is
 * optional and left out when null.
 */
public final class ChannelQueueSerializer implements GeneratedSerializer {
    public static final ChannelQueueSerializer INSTANCE = new ChannelQueueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Implementation", INSTANCE, 3);
        generated.addElement("name", false);
        generated.addElement("version", false);
        generated.addElement("title", true);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        String version = null;
        String title = null;
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                name = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                version = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                title = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        if ((seen & 1) == 0) {
            throw new MissingFieldException("name", descriptor.getSerialName());
        }
        if ((seen & 2) == 0) {
            throw new MissingFieldException("version", descriptor.getSerialName());
        }
        return new ChannelQueue(name, version, title);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelQueue value = (ChannelQueue) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.name);
        composite.encodeStringElement(descriptor, 1, value.version);
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.title);
        }
        composite.endStructure(descriptor);
    }
}
