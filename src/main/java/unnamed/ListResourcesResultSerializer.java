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
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of {@link ListResourcesResult} (ListResourcesResult): resources required; the optional elements are left out when null.
 */
public final class ListResourcesResultSerializer implements GeneratedSerializer {
    public static final ListResourcesResultSerializer INSTANCE = new ListResourcesResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListResourcesResult", INSTANCE, 3);
        desc.addElement("resources", false);
        desc.addElement("nextCursor", true);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        java.util.List resources = null;
        String nextCursor = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    resources = (java.util.List) composite.decodeSerializableElement(desc, 0, ((KSerializer) ListResourcesResult.$childSerializers[0].getValue()), resources);
                    seen |= 1;
                    break;
                }
                case 1: {
                    nextCursor = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nextCursor);
                    seen |= 2;
                    break;
                }
                case 2: {
                    meta = (JsonObject) composite.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, meta);
                    seen |= 4;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ListResourcesResult(seen, resources, nextCursor, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{((KSerializer) ListResourcesResult.$childSerializers[0].getValue()), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ListResourcesResult item = (ListResourcesResult) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, ((KSerializer) ListResourcesResult.$childSerializers[0].getValue()), item.resources);
        if (composite.shouldEncodeElementDefault(desc, 1) || item.nextCursor != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.nextCursor);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || item.meta != null) {
            composite.encodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, item.meta);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
