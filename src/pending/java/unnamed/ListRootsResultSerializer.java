/*
 * Converts a roots listing result to and from a two-element kotlinx.serialization structure: a
 * required roots list and an optional _meta JSON object. deserialize sets bit 0 for roots and bit
 * 1 for _meta in a seen mask and passes it with the values to the result's constructor. serialize
 * always writes roots, and writes _meta when it is present or when the format asks for defaults.
 * The roots serializer comes from the result's lazily built array at position 0.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

public final class ListRootsResultSerializer implements GeneratedSerializer {
    public static final ListRootsResultSerializer INSTANCE = new ListRootsResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order sets the indices 0 and 1 used by both directions, and the capacity 2 must
        // match the number of addElement calls.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListRootsResult", INSTANCE, 2);
        pluginDescriptor.addElement("roots", false);
        pluginDescriptor.addElement("_meta", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = ListRootsResult.childSerializers;
        boolean reading = true;
        int seen = 0;
        List roots = null;
        JsonObject meta = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passing the current roots lets a repeated key build on the earlier value.
                roots = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), roots);
                seen |= 1;
            } else if (index == 1) {
                meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, meta);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to SerialErrors.throwUnknownField, and no
                // result is built.
                SerialErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ListRootsResult(seen, roots, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ListRootsResult.childSerializers[0].getValue(), Objects2.nullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ListRootsResult result = (ListRootsResult) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer rootsSerializer = (KSerializer) ListRootsResult.childSerializers[0].getValue();
        List roots = result.roots;
        JsonObject meta = result.meta;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, rootsSerializer, roots);
        // Unlike roots, _meta is written as an explicit null when the format asks for defaults;
        // otherwise a null _meta is left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || meta != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, meta);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
