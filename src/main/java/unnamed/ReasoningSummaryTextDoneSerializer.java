/*
 * Converts ReasoningSummaryTextDoneEvent to and from kotlinx serialization's element streams with
 * a descriptor of four required elements. deserialize gathers the elements in any order and marks
 * each in a seen mask; the event's constructor then rejects the result unless all four bits are
 * set. serialize writes the four fields in index order. Element indices 0 to 3 must line up across
 * the descriptor, childSerializers, serialize and deserialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of the "response.reasoning_summary_text.done" stream event (ReasoningSummaryTextDoneEvent). */
public final class ReasoningSummaryTextDoneSerializer implements GeneratedSerializer {
    public static final ReasoningSummaryTextDoneSerializer INSTANCE = new ReasoningSummaryTextDoneSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the event's type string, and each addElement with false declares a
        // required element, in index order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("response.reasoning_summary_text.done", INSTANCE, 4);
        generated.addElement("item_id", false);
        generated.addElement("output_index", false);
        generated.addElement("summary_index", false);
        generated.addElement("text", false);
        generated.pushClassAnnotation(new ClassAnnotation());
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer positions follow element indices: string, int, int, string.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReasoningSummaryTextDoneEvent event = (ReasoningSummaryTextDoneEvent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, event.itemId);
        output.encodeIntElement(desc, 1, event.outputIndex);
        output.encodeIntElement(desc, 2, event.summaryIndex);
        output.encodeStringElement(desc, 3, event.text);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bits 1, 2, 4 and 8 record item_id, output_index, summary_index and text. An input
        // lacking text leaves seen at 7, and the constructor's check of seen & 15 against 15 then
        // throws a missing-field exception.
        int seen = 0;
        int outputIndex = 0;
        int summaryIndex = 0;
        String itemId = null;
        String text = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                itemId = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                outputIndex = input.decodeIntElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                summaryIndex = input.decodeIntElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                text = input.decodeStringElement(desc, 3);
                seen |= 8;
            } else {
                // Any index other than 0 to 3 ends decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Argument order follows the event's constructor: mask, item_id, output_index,
        // summary_index, text.
        return new ReasoningSummaryTextDoneEvent(seen, itemId, outputIndex, summaryIndex, text);
    }
}
