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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of {@link CreateMessageRequestParams}: maxTokens and messages are required, the other
 * seven elements optional (left out when null). The messages, includeContext and stopSequences
 * serializers come from CreateMessageRequestParams.childSerializers (slots 1, 4 and 6).
 */
public final class CreateMessageRequestParamsSerializer implements GeneratedSerializer {
    public static final CreateMessageRequestParamsSerializer instance = new CreateMessageRequestParamsSerializer();
    public static final CreateMessageRequestParamsSerializer INSTANCE = instance;
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CreateMessageRequestParams", instance, 9);
        desc.addElement("maxTokens", false);
        desc.addElement("messages", false);
        desc.addElement("modelPreferences", true);
        desc.addElement("systemPrompt", true);
        desc.addElement("includeContext", true);
        desc.addElement("temperature", true);
        desc.addElement("stopSequences", true);
        desc.addElement("metadata", true);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    private static KSerializer child(int index) {
        return (KSerializer) CreateMessageRequestParams.childSerializers[index].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, child(1), Objects2.nullable(ModelPreferences.Companion.serializer()),
                Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(child(4)), Objects2.nullable(DoubleSerializer.INSTANCE),
                Objects2.nullable(child(6)), Objects2.nullable(JsonObjectSerializer.INSTANCE), Objects2.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit i of seen is set when element i was read; the params constructor checks the
        // required bits and nulls the absent optional fields.
        int seen = 0;
        int maxTokens = 0;
        List messages = null;
        ModelPreferences modelPreferences = null;
        String systemPrompt = null;
        ServerScope includeContext = null;
        Double temperature = null;
        List stopSequences = null;
        JsonObject metadata = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    maxTokens = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    messages = (List) composite.decodeSerializableElement(desc, 1, child(1), messages);
                    seen |= 2;
                    break;
                case 2:
                    modelPreferences = (ModelPreferences) composite.decodeNullableSerializableElement(desc, 2, ModelPreferences.Companion.serializer(), modelPreferences);
                    seen |= 4;
                    break;
                case 3:
                    systemPrompt = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, systemPrompt);
                    seen |= 8;
                    break;
                case 4:
                    includeContext = (ServerScope) composite.decodeNullableSerializableElement(desc, 4, child(4), includeContext);
                    seen |= 16;
                    break;
                case 5:
                    temperature = (Double) composite.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, temperature);
                    seen |= 32;
                    break;
                case 6:
                    stopSequences = (List) composite.decodeNullableSerializableElement(desc, 6, child(6), stopSequences);
                    seen |= 64;
                    break;
                case 7:
                    metadata = (JsonObject) composite.decodeNullableSerializableElement(desc, 7, JsonObjectSerializer.INSTANCE, metadata);
                    seen |= 128;
                    break;
                case 8: {
                    RequestMeta decodedMeta = (RequestMeta) composite.decodeNullableSerializableElement(desc, 8, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                    meta = decodedMeta != null ? decodedMeta.json : null;
                    seen |= 256;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new CreateMessageRequestParams(seen, maxTokens, messages, modelPreferences, systemPrompt, includeContext, temperature, stopSequences, metadata, meta);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateMessageRequestParams params = (CreateMessageRequestParams) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeIntElement(desc, 0, params.maxTokens);
        composite.encodeSerializableElement(desc, 1, child(1), params.messages);
        if (composite.shouldEncodeElementDefault(desc, 2) || params.modelPreferences != null) {
            composite.encodeNullableSerializableElement(desc, 2, ModelPreferences.Companion.serializer(), params.modelPreferences);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || params.systemPrompt != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, params.systemPrompt);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || params.includeContext != null) {
            composite.encodeNullableSerializableElement(desc, 4, child(4), params.includeContext);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || params.temperature != null) {
            composite.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, params.temperature);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || params.stopSequences != null) {
            composite.encodeNullableSerializableElement(desc, 6, child(6), params.stopSequences);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || params.metadata != null) {
            composite.encodeNullableSerializableElement(desc, 7, JsonObjectSerializer.INSTANCE, params.metadata);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || params.meta != null) {
            composite.encodeNullableSerializableElement(desc, 8, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
