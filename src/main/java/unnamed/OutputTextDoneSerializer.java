/*
 * Encodes and decodes OutputTextDoneEvent with kotlinx.serialization under the serial name
 * response.output_text.done. The static block creates the single INSTANCE first, because the
 * descriptor is built around that object, then registers the four elements item_id, output_index,
 * content_index and text. serialize writes the event's fields at element indices 0 to 3 inside one
 * structure. deserialize reads them back in whatever order the decoder reports them. The index
 * order must therefore match across the descriptor, childSerializers, serialize and deserialize.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OutputTextDoneSerializer implements GeneratedSerializer {
    public static final OutputTextDoneSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One serializer per element, in descriptor index order: String for item_id and text, and
        // the one shared IntSerializer for the two indexes.
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    static {
        OutputTextDoneSerializer outputTextDoneSerializer = new OutputTextDoneSerializer();
        INSTANCE = outputTextDoneSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("response.output_text.done", outputTextDoneSerializer, 4);
        // The false argument marks each element as not optional, so all four are expected in the
        // input.
        generatedDescriptor.addElement("item_id", false);
        generatedDescriptor.addElement("output_index", false);
        generatedDescriptor.addElement("content_index", false);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.pushClassAnnotation(new SerializerMetadata());
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OutputTextDoneEvent outputTextDone = (OutputTextDoneEvent) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, outputTextDone.itemId);
        composite.encodeIntElement(serialDescriptor, 1, outputTextDone.outputIndex);
        composite.encodeIntElement(serialDescriptor, 2, outputTextDone.contentIndex);
        composite.encodeStringElement(serialDescriptor, 3, outputTextDone.text);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String itemId = null;
        // Bit i of mask is set once element i has been read. For example, reading only item_id and
        // text gives 1 | 8 = 9. A field that never arrives keeps its null or 0 starting value.
        int mask = 0;
        int outputIndex = 0;
        int contentIndex = 0;
        String text = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, and it is the only way the loop stops
            // normally.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                itemId = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                outputIndex = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                contentIndex = composite.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                text = composite.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 goes to Assertions.failUnknownIndex.
                Assertions.failUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The presence mask is passed along with the values, as the first constructor argument.
        return new OutputTextDoneEvent(mask, outputIndex, contentIndex, itemId, text);
    }
}
