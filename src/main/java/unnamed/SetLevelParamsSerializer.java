package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializes the logging/setLevel params: level (the LoggingLevel enum, required) and an optional
 * _meta (left out when null).
 */
public final class SetLevelParamsSerializer implements GeneratedSerializer {
    public static final SetLevelParamsSerializer INSTANCE = new SetLevelParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.SetLevelRequestParams", INSTANCE, 2);
        desc.addElement("level", false);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer levelSerializer = LogLevel.Companion.serializer();
        int seen = 0;
        LogLevel level = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                level = (LogLevel) composite.decodeSerializableElement(desc, 0, levelSerializer, level);
                seen |= 1;
            } else if (index == 1) {
                RequestMeta decodedMeta = (RequestMeta) composite.decodeNullableSerializableElement(desc, 1, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                meta = decodedMeta != null ? decodedMeta.json : null;
                seen |= 2;
            } else {
                Assertions.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new SetLevelParams(seen, level, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LogLevel.Companion.serializer(), Objects2.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SetLevelParams params = (SetLevelParams) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, LogLevel.Companion.serializer(), params.level);
        if (composite.shouldEncodeElementDefault(desc, 1) || params.meta != null) {
            composite.encodeNullableSerializableElement(desc, 1, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
