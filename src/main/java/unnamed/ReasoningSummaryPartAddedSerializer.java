/*
 * Encodes and decodes ReasoningSummaryPartAdded as a four-element structure named
 * "response.reasoning_summary_part.added": an item_id string, output_index and summary_index ints,
 * and a part handled by SummaryPartSerializer. The static block builds the descriptor once, and
 * serialize, deserialize and getDescriptor all read it. The instance field is declared above the
 * static block, so it is already set when the block passes it into the descriptor. Decoding
 * accepts elements in any order the decoder reports and records each one it sees as a bit in a
 * mask.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ReasoningSummaryPartAddedSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final ReasoningSummaryPartAddedSerializer instance = new ReasoningSummaryPartAddedSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0 to 3: item_id, output_index, summary_index, part.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, SummaryPartSerializer.instance};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // One bit per element seen: 1 item_id, 2 output_index, 4 summary_index, 8 part. For
        // example, input carrying only item_id and part gives a mask of 9.
        int mask = 0;
        boolean decoding = true;
        int summaryIndex = 0;
        int outputIndex = 0;
        String itemId = null;
        SummaryPart summaryPart = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                itemId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                outputIndex = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                summaryIndex = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 goes to failUnknownIndex; null is returned only if
                    // that call returns normally.
                    Assertions.failUnknownIndex(index);
                    return null;
                }
                // The earlier summaryPart is passed as the previous value, so a repeated part
                // element is decoded with the first one available.
                summaryPart = (SummaryPart) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SummaryPartSerializer.instance, summaryPart);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never appeared reach the constructor as null or 0, with their mask bits
        // clear.
        return new ReasoningSummaryPartAdded(mask, itemId, outputIndex, summaryIndex, summaryPart);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        ReasoningSummaryPartAdded reasoningSummaryPartAdded = (ReasoningSummaryPartAdded) value;
        // getClass() only forces a null check, so a null value throws NullPointerException before
        // anything is encoded.
        reasoningSummaryPartAdded.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, reasoningSummaryPartAdded.itemId);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, reasoningSummaryPartAdded.outputIndex);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, reasoningSummaryPartAdded.summaryIndex);
        // The part is written through the nullable path, so a null part is encoded rather than
        // rejected.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, SummaryPartSerializer.instance, reasoningSummaryPartAdded.part);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("response.reasoning_summary_part.added", instance, 4);
        // Elements are added in index order 0 to 3, matching the indices used by serialize and
        // deserialize.
        pluginSerialDescriptor.addElement("item_id", false);
        pluginSerialDescriptor.addElement("output_index", false);
        pluginSerialDescriptor.addElement("summary_index", false);
        pluginSerialDescriptor.addElement("part", false);
        pluginSerialDescriptor.addAnnotation(new ClassAnnotation());
        descriptor = pluginSerialDescriptor;
    }
}
