package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Generated serializer of {@link CallToolParams}: name (0, required), arguments (1) and _meta (2,
 * wrapped in RequestMeta).
 */
public final class CallToolParamsSerializer implements GeneratedSerializer {
    public static final CallToolParamsSerializer INSTANCE = new CallToolParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CallToolRequestParams", INSTANCE, 3);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("arguments", true);
        generatedDescriptor.addElement("_meta", true);
        descriptor = generatedDescriptor;
    }

    private CallToolParamsSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String name = null;
        JsonObject arguments = null;
        JsonObject meta = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    name = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    arguments = (JsonObject) input.decodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, arguments);
                    seen |= 2;
                    break;
                case 2:
                    RequestMeta requestMeta = (RequestMeta) input.decodeNullableSerializableElement(desc, 2, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                    meta = requestMeta != null ? requestMeta.json : null;
                    seen |= 4;
                    break;
                default:
                    ComposeFallback.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new CallToolParams(seen, name, arguments, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, FlowUtils.nullable(JsonObjectSerializer.INSTANCE), FlowUtils.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CallToolParams params = (CallToolParams) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, params.name);
        if (output.shouldEncodeElementDefault(desc, 1) || params.arguments != null) {
            output.encodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, params.arguments);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || params.meta != null) {
            output.encodeNullableSerializableElement(desc, 2, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        output.endStructure(desc);
    }
}
