package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of {@link ResourcesCapability} (Resources): no element required; the optional elements are left out when null.
 */
public final class ResourcesCapabilitySerializer implements GeneratedSerializer {
    public static final ResourcesCapabilitySerializer INSTANCE = new ResourcesCapabilitySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ServerCapabilities.Resources", INSTANCE, 2);
        desc.addElement("subscribe", true);
        desc.addElement("listChanged", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        Boolean subscribe = null;
        Boolean listChanged = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    subscribe = (Boolean) composite.decodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, subscribe);
                    seen |= 1;
                    break;
                }
                case 1: {
                    listChanged = (Boolean) composite.decodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, listChanged);
                    seen |= 2;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ResourcesCapability(seen, subscribe, listChanged);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{Objects2.nullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), Objects2.nullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResourcesCapability item = (ResourcesCapability) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        if (composite.shouldEncodeElementDefault(desc, 0) || item.subscribe != null) {
            composite.encodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, item.subscribe);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || item.listChanged != null) {
            composite.encodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, item.listChanged);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
