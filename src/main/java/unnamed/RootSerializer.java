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
 * Serializer of the MCP Root (uri, name, _meta); ListRootsResult.roots is a list of these
 * (LazyValueSupplier kind 2 wraps it in the list serializer xl).
 */
public final class RootSerializer implements GeneratedSerializer {
    public static final RootSerializer INSTANCE = new RootSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor generated = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Root", INSTANCE, 3);
        generated.addElement("uri", false);
        generated.addElement("name", true);
        generated.addElement("_meta", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        int seen = 0;
        String uri = null;
        String name = null;
        JsonObject meta = null;
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                uri = d.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                name = (String) d.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                seen |= 2;
            } else if (index == 2) {
                meta = (JsonObject) d.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, meta);
                seen |= 4;
            } else {
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        d.endStructure(desc);
        return new Root(seen, uri, name, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Root root = (Root) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder e = encoder.beginStructure(desc);
        e.encodeStringElement(desc, 0, root.uri);
        if (e.shouldEncodeElementDefault(desc, 1) || root.name != null) {
            e.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, root.name);
        }
        if (e.shouldEncodeElementDefault(desc, 2) || root.meta != null) {
            e.encodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, root.meta);
        }
        e.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
