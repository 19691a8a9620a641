/*
 * Turns ReasoningSummaryTextDelta events to and from kotlinx serialization's element streams
 * through one shared descriptor of four required elements. deserialize reads the elements in
 * whatever order the decoder reports them, records each one in a bit of a mask, and hands the mask
 * and values to the event's constructor. serialize writes the four fields back in index order.
 * Element indices 0 to 3 tie the descriptor, childSerializers and both methods together, so the
 * order must stay the same in all of them.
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
 * Serializer of the "response.reasoning_summary_text.delta" stream event (ReasoningSummaryTextDelta), a subclass of the polymorphic StreamEvent.
 */
public final class ReasoningSummaryTextDeltaSerializer implements GeneratedSerializer {
    public static final ReasoningSummaryTextDeltaSerializer INSTANCE = new ReasoningSummaryTextDeltaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the stream event's type string, and 4 is the element count that the
        // addElement calls below must fill; false marks each element as not optional.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("response.reasoning_summary_text.delta", INSTANCE, 4);
        serialDescriptor.addElement("item_id", false);
        serialDescriptor.addElement("output_index", false);
        serialDescriptor.addElement("summary_index", false);
        serialDescriptor.addElement("delta", false);
        serialDescriptor.pushClassAnnotation(new ClassAnnotation());
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions match element indices: strings for item_id and delta, ints for the two
        // indexes.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit i is set when element i is read, so an input with only item_id and delta leaves seen
        // at 1 | 8 = 9.
        int seen = 0;
        String itemId = null;
        int outputIndex = 0;
        int summaryIndex = 0;
        String delta = null;
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                itemId = composite.decodeStringElement(desc, 0);
                seen |= 1;
                continue;
            }
            if (index == 1) {
                outputIndex = composite.decodeIntElement(desc, 1);
                seen |= 2;
                continue;
            }
            if (index == 2) {
                summaryIndex = composite.decodeIntElement(desc, 2);
                seen |= 4;
                continue;
            }
            if (index == 3) {
                delta = composite.decodeStringElement(desc, 3);
                seen |= 8;
                continue;
            }
            // An unknown index fails the decoding.
            ComposeFallback.throwUnknownIndex(index);
            return null;
        }
        // The structure is closed before the event is built, once the loop has consumed every
        // element.
        composite.endStructure(desc);
        return new ReasoningSummaryTextDelta(seen, outputIndex, summaryIndex, itemId, delta);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ReasoningSummaryTextDelta event = (ReasoningSummaryTextDelta) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, event.itemId);
        composite.encodeIntElement(desc, 1, event.outputIndex);
        composite.encodeIntElement(desc, 2, event.summaryIndex);
        composite.encodeStringElement(desc, 3, event.delta);
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
