package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Generated serializer of {@link ProgressNotificationParams} (notifications/progress params):
 * progressToken (string or number) and progress are required; total, message and _meta optional
 * (left out when null).
 */
public final class lb5 implements GeneratedSerializer {
    public static final lb5 a = new lb5();
    public static final lb5 INSTANCE = a;
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ProgressNotificationParams", a, 5);
        desc.addElement("progressToken", false);
        desc.addElement("progress", false);
        desc.addElement("total", true);
        desc.addElement("message", true);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    /** The descriptor, under the name the params constructor reads. */
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        SerializableInput progressToken = null;
        double progress = 0.0;
        Double total = null;
        String message = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    progressToken = (SerializableInput) composite.decodeSerializableElement(desc, 0, RequestIdSerializer.instance, progressToken);
                    seen |= 1;
                    break;
                case 1:
                    progress = composite.decodeDoubleElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    total = (Double) composite.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, total);
                    seen |= 4;
                    break;
                case 3:
                    message = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, message);
                    seen |= 8;
                    break;
                case 4: {
                    RequestMeta decodedMeta = (RequestMeta) composite.decodeNullableSerializableElement(desc, 4, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                    meta = decodedMeta != null ? decodedMeta.json : null;
                    seen |= 16;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ProgressNotificationParams(seen, progressToken, progress, total, message, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RequestIdSerializer.instance, DoubleSerializer.INSTANCE, Objects2.nullable(DoubleSerializer.INSTANCE),
                Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProgressNotificationParams params = (ProgressNotificationParams) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, RequestIdSerializer.instance, params.progressToken);
        composite.encodeDoubleElement(desc, 1, params.progress);
        if (composite.shouldEncodeElementDefault(desc, 2) || params.total != null) {
            composite.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, params.total);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || params.message != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, params.message);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || params.meta != null) {
            composite.encodeNullableSerializableElement(desc, 4, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
