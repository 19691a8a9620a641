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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the params of a paginated list request: cursor and _meta, both optional and left
 * out when null.
 */
public final class Cursor4Serializer implements GeneratedSerializer {
    public static final Cursor4Serializer INSTANCE = new Cursor4Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PaginatedRequestParams", INSTANCE, 2);
        generated.addElement("cursor", true);
        generated.addElement("_meta", true);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RequestMetaSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String cursor = null;
        RequestMeta meta = null;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                cursor = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, cursor);
            } else if (index == 1) {
                meta = (RequestMeta) composite.decodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.INSTANCE, meta);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new Cursor4(cursor, meta == null ? null : meta.json);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Cursor4 value = (Cursor4) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.cursor != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.cursor);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.meta != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.INSTANCE, value.meta == null ? null : new RequestMeta(value.meta));
        }
        composite.endStructure(descriptor);
    }
}
