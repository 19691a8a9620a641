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

/**
 * Serializes the notifications/cancelled params: requestId (string or number, required), an
 * optional reason and an optional _meta (both left out when null).
 */
public final class CancelledNotificationParamsSerializer implements GeneratedSerializer {
    public static final CancelledNotificationParamsSerializer INSTANCE = new CancelledNotificationParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CancelledNotificationParams", INSTANCE, 3);
        desc.addElement("requestId", false);
        desc.addElement("reason", true);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        SerializableInput requestId = null;
        String reason = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                requestId = (SerializableInput) composite.decodeSerializableElement(desc, 0, RequestIdSerializer.instance, requestId);
                seen |= 1;
            } else if (index == 1) {
                reason = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, reason);
                seen |= 2;
            } else if (index == 2) {
                RequestMeta decodedMeta = (RequestMeta) composite.decodeNullableSerializableElement(desc, 2, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                meta = decodedMeta != null ? decodedMeta.json : null;
                seen |= 4;
            } else {
                Assertions.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new CancelledNotificationParams(seen, requestId, reason, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RequestIdSerializer.instance, Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CancelledNotificationParams params = (CancelledNotificationParams) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, RequestIdSerializer.instance, params.requestId);
        if (composite.shouldEncodeElementDefault(desc, 1) || params.reason != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, params.reason);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || params.meta != null) {
            composite.encodeNullableSerializableElement(desc, 2, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
