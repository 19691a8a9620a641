/*
 * kotlinx.serialization serializer for ListPromptsResult, which has three elements: a required
 * prompts list, an optional nextCursor string and an optional _meta JSON object. deserialize reads
 * elements in whatever order the decoder reports them, records each one seen in a bitmask, and
 * passes the mask and the values to the ListPromptsResult constructor. serialize always writes
 * prompts. It writes each optional field when that field is non-null or when the encoder's f check
 * on the descriptor returns true.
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
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class ListPromptsResultSerializer implements GeneratedSerializer {
    public static final ListPromptsResultSerializer instance = new ListPromptsResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Names the serial type and declares three elements in index order. The flag marks an
        // element as optional, so only prompts is required.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListPromptsResult", instance, 3);
        pluginSerialDescriptor.addElement("prompts", false);
        pluginSerialDescriptor.addElement("nextCursor", true);
        pluginSerialDescriptor.addElement("_meta", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Element serializers are held lazily, and index 0 supplies the serializer for the prompts
        // list.
        LazyValue[] lazySerializers = ListPromptsResult.childSerializers;
        List list = null;
        String str = null;
        JsonObject resourceMeta = null;
        // Bitmask of the elements read: 1 for prompts, 2 for nextCursor, 4 for _meta. For example,
        // input with prompts and _meta gives 5.
        int i2 = 0;
        boolean z = true;
        while (z) {
            // Indices follow the descriptor's element order, and -1 signals that the structure has
            // no more elements.
            int l = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (l != 0) {
                if (l != 1) {
                    if (l != 2) {
                        if (l == -1) {
                            z = false;
                        } else {
                            Assertions.throwUnknownIndex(l);
                            return null;
                        }
                    } else {
                        resourceMeta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.instance, resourceMeta);
                        i2 |= 4;
                    }
                } else {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i2 |= 2;
                }
            } else {
                // Index 0 is decoded as non-nullable, which differs from the two optional fields.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                i2 |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that were never read are passed as null, and the mask tells them apart from
        // values that were read.
        return new ListPromptsResult(i2, list, str, resourceMeta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices, and the two optional fields are wrapped as
        // nullable.
        return new KSerializer[]{(KSerializer) ListPromptsResult.childSerializers[0].getValue(), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(JsonObjectSerializer.instance)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListPromptsResult result = (ListPromptsResult) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        result.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) ListPromptsResult.childSerializers[0].getValue(), result.prompts);
        // nextCursor is omitted when it is null, unless f returns true for this descriptor.
        if (compositeEncoder.f(serialDescriptor) || result.nextCursor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, result.nextCursor);
        }
        // The same rule applies to _meta at index 2.
        if (compositeEncoder.f(serialDescriptor) || result.meta != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.instance, result.meta);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
