/*
 * Converts ContentPartDoneEvent to and from a four-element structure: item_id as a string,
 * output_index and content_index as ints, and part through ContentPartSerializer. serialize writes
 * every element in descriptor order. deserialize reads elements in the order the decoder reports
 * them, marks each one in a seen bitmask and passes the mask with the values to the event's
 * constructor. Element numbers 0 to 3 link the descriptor, childSerializers and both methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the "response.content_part.done" stream event (ContentPartDoneEvent): item_id,
 * output_index, content_index and part, all required, in the form of the "added" event's serializer.
 */
public final class ContentPartDoneSerializer implements GeneratedSerializer {
    public static final ContentPartDoneSerializer INSTANCE = new ContentPartDoneSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialized by its field declaration before this static block, so the
        // descriptor is given a non-null serializer. 4 is the element count.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("response.content_part.done", INSTANCE, 4);
        generated.addElement("item_id", false);
        generated.addElement("output_index", false);
        generated.addElement("content_index", false);
        generated.addElement("part", false);
        generated.pushClassAnnotation(new ClassAnnotation());
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element numbers. Index 3, part, uses ContentPartSerializer, the
        // same serializer that serialize and deserialize use.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ContentPartSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor under the short name ContentPartDoneEvent's missing-field check calls. */
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentPartDoneEvent event = (ContentPartDoneEvent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, event.itemId);
        output.encodeIntElement(desc, 1, event.outputIndex);
        output.encodeIntElement(desc, 2, event.contentIndex);
        output.encodeSerializableElement(desc, 3, ContentPartSerializer.INSTANCE, event.part);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3, so all four present gives 15.
        int seen = 0;
        // The ints start at 0 and the string and part at null. These starting values only survive
        // when an element is absent, which seen records.
        int outputIndex = 0;
        int contentIndex = 0;
        String itemId = null;
        ResponseContentPart part = null;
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
                contentIndex = input.decodeIntElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                part = (ResponseContentPart) input.decodeSerializableElement(desc, 3, ContentPartSerializer.INSTANCE, part);
                seen |= 8;
            } else {
                // An element number outside 0 to 3 stops decoding with UnknownFieldException
                // instead of being skipped.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // A body without part yields seen = 7 with part still null, and the constructor receives
        // that mask to judge the event.
        return new ContentPartDoneEvent(seen, itemId, outputIndex, contentIndex, part);
    }
}
