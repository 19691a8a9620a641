/*
 * Encodes and decodes an OutputItemAddedEvent as a two-element structure: element 0, output_index,
 * as an int, and element 1, item, through OutputItemSerializer. The descriptor is built once in
 * the static block and shared by both directions and by getDescriptor. While decoding, a bit mask
 * records which elements arrived, and that mask goes to the event's constructor with the values
 * read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the "response.output_item.added" stream event (OutputItemAddedEvent), a subclass of the polymorphic StreamEvent.
 */
public final class OutputItemAddedEventSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the block passes it to the
     * descriptor; static initializers run in textual order.
     */
    public static final OutputItemAddedEventSerializer INSTANCE = new OutputItemAddedEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the stream event's type string. The 2 matches the two addElement
        // calls and the two child serializers.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("response.output_item.added", INSTANCE, 2);
        serialDescriptor.addElement("output_index", false);
        serialDescriptor.addElement("item", false);
        serialDescriptor.pushClassAnnotation(new ClassAnnotation());
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the element indexes: the int for output_index at 0, the item serializer
        // at 1.
        return new KSerializer[]{IntSerializer.INSTANCE, OutputItemSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit 0 marks output_index and bit 1 marks item. Both present gives 3, and item alone
        // gives 2, with outputIndex left at 0.
        int seen = 0;
        int outputIndex = 0;
        OutputItem item = null;
        while (true) {
            // -1 signals the end of the structure. Elements may come in any order and are matched
            // by index, not by position.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                outputIndex = composite.decodeIntElement(desc, 0);
                seen |= 1;
                continue;
            }
            if (index == 1) {
                // The previously decoded item is passed as the old value, so a repeated item
                // element decodes against it.
                item = (OutputItem) composite.decodeSerializableElement(desc, 1, OutputItemSerializer.INSTANCE, item);
                seen |= 2;
                continue;
            }
            // An unknown index fails the decoding.
            ComposeFallback.throwUnknownIndex(index);
            return null;
        }
        composite.endStructure(desc);
        // Any element that never arrived is passed as its default, 0 or null, with its bit clear
        // in the mask.
        return new OutputItemAddedEvent(seen, outputIndex, item);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        OutputItemAddedEvent event = (OutputItemAddedEvent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are always written, in index order, whatever their values.
        composite.encodeIntElement(desc, 0, event.outputIndex);
        composite.encodeSerializableElement(desc, 1, OutputItemSerializer.INSTANCE, event.item);
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
