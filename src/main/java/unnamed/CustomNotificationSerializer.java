package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer of the custom notification ({@link DefaultPolymorphicSerializer}): method (any name,
 * required) and optional params (left out when null).
 */
public final class CustomNotificationSerializer implements GeneratedSerializer {
    public static final CustomNotificationSerializer INSTANCE = new CustomNotificationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CustomNotification", INSTANCE, 2);
        desc.addElement("method", false);
        desc.addElement("params", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        ValueWrapper2 method = null;
        BaseNotificationParams params = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                method = (ValueWrapper2) composite.decodeSerializableElement(desc, 0, MethodSerializer.INSTANCE, method);
                seen |= 1;
            } else if (index == 1) {
                params = (BaseNotificationParams) composite.decodeNullableSerializableElement(desc, 1, BaseNotificationParamsSerializer.INSTANCE, params);
                seen |= 2;
            } else {
                Assertions.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new DefaultPolymorphicSerializer(seen, method, params);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MethodSerializer.INSTANCE, Objects2.nullable(BaseNotificationParamsSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DefaultPolymorphicSerializer notification = (DefaultPolymorphicSerializer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, MethodSerializer.INSTANCE, notification.method);
        if (composite.shouldEncodeElementDefault(desc, 1) || notification.params != null) {
            composite.encodeNullableSerializableElement(desc, 1, BaseNotificationParamsSerializer.INSTANCE, notification.params);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
