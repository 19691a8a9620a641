/*
 * Encodes and decodes a completion result with kotlinx.serialization, using three elements: a
 * required list of values, an optional integer total and an optional boolean hasMore. The static
 * descriptor built at class load is shared by all four methods. deserialize reads elements in
 * whatever order the decoder yields them and hands a bitmask of the fields it saw to the
 * Completion constructor. serialize always writes values, and writes the two optional fields only
 * when they are set or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import java.util.List;

public final class CompletionSerializer implements GeneratedSerializer {
    public static final CompletionSerializer INSTANCE = new CompletionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Three elements; total and hasMore are optional, values is required.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CompleteResult.Completion", INSTANCE, 3);
        pluginDescriptor.addElement("values", false);
        pluginDescriptor.addElement("total", true);
        pluginDescriptor.addElement("hasMore", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers must follow the descriptor's element indexes 0, 1 and 2. The values
        // serializer comes from the first lazy entry in Completion.serializers, and the other two
        // accept null.
        return new KSerializer[]{(KSerializer) Completion.serializers[0].getValue(), Objects2.nullable(IntSerializer.INSTANCE), Objects2.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyArr = Completion.serializers;
        // i is the loop flag and stays 1 while reading continues; i2 is the mask of seen fields.
        // The three value locals start as null, so a field that never appears is passed to the
        // constructor as null.
        int i = 1;
        int i2 = 0;
        List list2 = null;
        Integer num2 = null;
        Boolean bool2 = null;
        // Decodes elements in any order until the decoder reports -1, recording each seen index as
        // a bit in i2 (values=1, total=2, hasMore=4).
        while (i != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                i = 0;
            } else if (index == 0) {
                list2 = (List) composite.decodeElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list2);
                i2 |= 1;
            } else if (index == 1) {
                num2 = (Integer) composite.decodeNullableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num2);
                i2 |= 2;
            } else {
                // An unknown index is passed to ComposeFallback.unknownField and the method
                // returns null.
                if (index != 2) {
                    ComposeFallback.unknownField(index);
                    return null;
                }
                bool2 = (Boolean) composite.decodeNullableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
                i2 |= 4;
            }
        }
        // For input holding values and hasMore but no total, i2 ends as 1 | 4 = 5.
        composite.endStructure(serialDescriptor);
        // The seen-bits mask is passed on so the constructor can check required fields and apply
        // defaults.
        return new Completion(i2, list2, num2, bool2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Completion completion = (Completion) obj;
        completion.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The values serializer comes from the same lazy entry used in childSerializers and
        // deserialize, so all three paths agree on the list format.
        KSerializer value = (KSerializer) Completion.serializers[0].getValue();
        List list = completion.values;
        Boolean bool = completion.hasMore;
        Integer num = completion.total;
        // values is written unconditionally, matching its required flag in the descriptor.
        composite.encodeElement(serialDescriptor, 0, value, list);
        // Null optional fields are omitted unless the format asks for defaults to be encoded.
        if (composite.shouldEncodeDefault(serialDescriptor) || num != null) {
            composite.encodeNullableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
        }
        if (composite.shouldEncodeDefault(serialDescriptor) || bool != null) {
            composite.encodeNullableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool);
        }
        composite.endStructure(serialDescriptor);
    }
}
