package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializes the completion/complete params: argument and ref are required, context and _meta
 * optional (left out when null).
 */
public final class CompleteRequestParamsSerializer implements GeneratedSerializer {
    public static final CompleteRequestParamsSerializer INSTANCE = new CompleteRequestParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CompleteRequestParams", INSTANCE, 4);
        desc.addElement("argument", false);
        desc.addElement("ref", false);
        desc.addElement("context", true);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        CompleteArgument argument = null;
        JsonObject ref = null;
        JsonObject context = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    argument = (CompleteArgument) composite.decodeSerializableElement(desc, 0, CompleteArgumentSerializer.INSTANCE, argument);
                    seen |= 1;
                    break;
                case 1:
                    ref = (JsonObject) composite.decodeSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, ref);
                    seen |= 2;
                    break;
                case 2:
                    context = (JsonObject) composite.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, context);
                    seen |= 4;
                    break;
                case 3: {
                    RequestMeta decodedMeta = (RequestMeta) composite.decodeNullableSerializableElement(desc, 3, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                    meta = decodedMeta != null ? decodedMeta.json : null;
                    seen |= 8;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new CompleteRequestParams(seen, argument, ref, context, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CompleteArgumentSerializer.INSTANCE, JsonObjectSerializer.INSTANCE,
                Objects2.nullable(JsonObjectSerializer.INSTANCE), Objects2.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompleteRequestParams params = (CompleteRequestParams) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, CompleteArgumentSerializer.INSTANCE, params.argument);
        composite.encodeSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, params.ref);
        if (composite.shouldEncodeElementDefault(desc, 2) || params.context != null) {
            composite.encodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, params.context);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || params.meta != null) {
            composite.encodeNullableSerializableElement(desc, 3, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
