package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Implementation;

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

/**
 * Generated serializer of {@link InitializeRequestParams}: protocolVersion, capabilities and
 * clientInfo (indices 0 to 2) are required, _meta (3) is optional and travels wrapped in RequestMeta.
 */
public final class InitializeRequestParamsSerializer implements GeneratedSerializer {
    public static final InitializeRequestParamsSerializer INSTANCE = new InitializeRequestParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.InitializeRequestParams", INSTANCE, 4);
        generatedDescriptor.addElement("protocolVersion", false);
        generatedDescriptor.addElement("capabilities", false);
        generatedDescriptor.addElement("clientInfo", false);
        generatedDescriptor.addElement("_meta", true);
        descriptor = generatedDescriptor;
    }

    private InitializeRequestParamsSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String protocolVersion = null;
        ClientCapabilities capabilities = null;
        Implementation clientInfo = null;
        JsonObject meta = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    protocolVersion = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    capabilities = (ClientCapabilities) input.decodeSerializableElement(desc, 1, ClientCapabilities.Companion.serializer(), capabilities);
                    seen |= 2;
                    break;
                case 2:
                    clientInfo = (Implementation) input.decodeSerializableElement(desc, 2, Implementation.Companion.serializer(), clientInfo);
                    seen |= 4;
                    break;
                case 3:
                    RequestMeta requestMeta = (RequestMeta) input.decodeNullableSerializableElement(desc, 3, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                    meta = requestMeta != null ? requestMeta.json : null;
                    seen |= 8;
                    break;
                default:
                    ComposeFallback.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new InitializeRequestParams(seen, protocolVersion, capabilities, clientInfo, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, ClientCapabilities.Companion.serializer(), Implementation.Companion.serializer(), FlowUtils.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InitializeRequestParams params = (InitializeRequestParams) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, params.protocolVersion);
        output.encodeSerializableElement(desc, 1, ClientCapabilities.Companion.serializer(), params.capabilities);
        output.encodeSerializableElement(desc, 2, Implementation.Companion.serializer(), params.clientInfo);
        if (output.shouldEncodeElementDefault(desc, 3) || params._meta != null) {
            output.encodeNullableSerializableElement(desc, 3, RequestMetaSerializer.serializer, params._meta != null ? new RequestMeta(params._meta) : null);
        }
        output.endStructure(desc);
    }
}
