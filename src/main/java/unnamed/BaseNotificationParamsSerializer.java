package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;

/**
 * Generated serializer of {@link BaseNotificationParams}: one optional element "_meta", which
 * travels wrapped in RequestMeta (as in the other parameter serializers).
 */
public final class BaseNotificationParamsSerializer implements GeneratedSerializer {
    public static final BaseNotificationParamsSerializer INSTANCE = new BaseNotificationParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.BaseNotificationParams", INSTANCE, 1);
        generatedDescriptor.addElement("_meta", true);
        descriptor = generatedDescriptor;
    }

    private BaseNotificationParamsSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        JsonObject meta = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                ComposeFallback.throwUnknownIndex(index);
                return null;
            }
            RequestMeta requestMeta = (RequestMeta) input.decodeNullableSerializableElement(desc, 0, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
            meta = requestMeta != null ? requestMeta.json : null;
            seen |= 1;
        }
        input.endStructure(desc);
        return new BaseNotificationParams(seen, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FlowUtils.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BaseNotificationParams params = (BaseNotificationParams) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || params.meta != null) {
            output.encodeNullableSerializableElement(desc, 0, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        output.endStructure(desc);
    }
}
