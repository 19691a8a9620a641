package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the params of tasks/get: taskId is required, _meta is optional and left out
 * when null.
 */
public final class GetTaskRequestParamsSerializer implements GeneratedSerializer {
    public static final GetTaskRequestParamsSerializer INSTANCE = new GetTaskRequestParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.GetTaskRequestParams", INSTANCE, 2);
        generated.addElement("taskId", false);
        generated.addElement("_meta", true);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(RequestMetaSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        String taskId = null;
        RequestMeta meta = null;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                taskId = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                meta = (RequestMeta) composite.decodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.INSTANCE, meta);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new GetTaskRequestParams(seen, taskId, meta == null ? null : meta.json);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTaskRequestParams value = (GetTaskRequestParams) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.taskId);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.meta != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.INSTANCE, value.meta == null ? null : new RequestMeta(value.meta));
        }
        composite.endStructure(descriptor);
    }
}
