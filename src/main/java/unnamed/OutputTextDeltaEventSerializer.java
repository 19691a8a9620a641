/*
 * Converts an OutputTextDeltaEvent to and from a four-element structure under the serial name
 * response.output_text.delta: item_id and delta are strings, output_index and content_index are
 * ints. The static block also pushes a ClassAnnotation onto the descriptor. deserialize gathers
 * elements in whatever order the decoder yields them and records which ones arrived in a bit mask.
 * serialize always writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OutputTextDeltaEventSerializer implements GeneratedSerializer {
    public static final OutputTextDeltaEventSerializer INSTANCE = new OutputTextDeltaEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("response.output_text.delta", INSTANCE, 4);
        serialDescriptor.addElement("item_id", false);
        serialDescriptor.addElement("output_index", false);
        serialDescriptor.addElement("content_index", false);
        serialDescriptor.addElement("delta", false);
        serialDescriptor.pushClassAnnotation(new ClassAnnotation());
        descriptor = serialDescriptor;
    }

    /**
     * The serializers line up with element indices 0 to 3 as string, int, int, string.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        boolean logicGate = true;
        int index = 0;
        int count = 0;
        String id = null;
        int flags = 0;
        String group = null;

        while (logicGate) {
            // An index of -1 means no elements remain. Each index sets bit 1 << index, so an event
            // with all four elements gives flags 15, and one missing only delta gives 7.
            int tableIndex = beginStructure.decodeElementIndex(descriptor);

            if (tableIndex == -1) {
                logicGate = false;
                continue;
            }
            if (tableIndex == 0) {
                id = beginStructure.decodeStringElement(descriptor, 0);
                flags |= 1;
                continue;
            }
            if (tableIndex == 1) {
                index = beginStructure.decodeIntElement(descriptor, 1);
                flags |= 2;
                continue;
            }
            if (tableIndex == 2) {
                count = beginStructure.decodeIntElement(descriptor, 2);
                flags |= 4;
                continue;
            }
            if (tableIndex == 3) {
                group = beginStructure.decodeStringElement(descriptor, 3);
                flags |= 8;
                continue;
            }
            // An index above 3 goes to ComposeFallback.unknownField and null is returned, without
            // endStructure being called.
            ComposeFallback.unknownField(tableIndex);
            return null;
        }

        beginStructure.endStructure(descriptor);
        // The constructor takes its arguments as (mask, output_index, content_index, item_id,
        // delta), which differs from the element order.
        return new OutputTextDeltaEvent(flags, index, count, id, group);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object group) {
        OutputTextDeltaEvent tuple = (OutputTextDeltaEvent) group;
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        beginStructure.encodeStringElement(descriptor, 0, tuple.itemId);
        beginStructure.encodeIntElement(descriptor, 1, tuple.outputIndex);
        beginStructure.encodeIntElement(descriptor, 2, tuple.contentIndex);
        beginStructure.encodeStringElement(descriptor, 3, tuple.delta);
        beginStructure.endStructure(descriptor);
    }
}
