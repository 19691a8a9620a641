/*
 * Converts ContentPartAddedEvent to and from a four-element structure named
 * "response.content_part.added": item_id as a string, output_index and content_index as ints, and
 * part through ContentPartSerializer. The static block builds the shared descriptor once, and both
 * directions rely on its element indexes 0 to 3. The order in childSerializers, the descriptor and
 * the encode and decode calls must therefore stay the same. Decoding accepts elements in any order
 * and records which ones arrived in a bit mask that it hands to the event constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ContentPartAddedEventSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ContentPartAddedEventSerializer INSTANCE = new ContentPartAddedEventSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ContentPartSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContentPartAddedEvent contentPartAddedEvent = (ContentPartAddedEvent) obj;
        // Calling getClass on the cast event throws NullPointerException when obj is null, before
        // any output is started.
        contentPartAddedEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, contentPartAddedEvent.itemId);
        beginStructure.encodeIntElement(serialDescriptor, 1, contentPartAddedEvent.outputIndex);
        beginStructure.encodeIntElement(serialDescriptor, 2, contentPartAddedEvent.contentIndex);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, ContentPartSerializer.INSTANCE, contentPartAddedEvent.part);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("response.content_part.added", INSTANCE, 4);
        pluginSerialDescriptor.addElement("item_id", false);
        pluginSerialDescriptor.addElement("output_index", false);
        pluginSerialDescriptor.addElement("content_index", false);
        // Each element is added with false, so none of the four is marked optional.
        pluginSerialDescriptor.addElement("part", false);
        pluginSerialDescriptor.addAnnotation(new ClassAnnotation());
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = structuredDecoder.beginStructure(serialDescriptor);
        boolean running = true;
        // Bit n of seen marks element n as read: an input with only item_id and part gives 1 | 8 =
        // 9.
        int seen = 0;
        int outputIndex = 0;
        int contentIndex = 0;
        String itemId = null;
        ResponseContentPart contentPart = null;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, so the loop exits and endStructure is
            // called.
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                itemId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                outputIndex = beginStructure.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                contentIndex = beginStructure.decodeIntElement(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                // The previous contentPart is passed in, so a repeated part element is decoded
                // with the earlier value available to the serializer.
                contentPart = (ResponseContentPart) beginStructure.decodeSerializableElement(serialDescriptor, 3, ContentPartSerializer.INSTANCE, contentPart);
                seen |= 8;
            } else {
                Assertions.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements never seen keep their starting values here: null for itemId and the part, and 0
        // for both indexes.
        return new ContentPartAddedEvent(seen, itemId, outputIndex, contentIndex, contentPart);
    }
}
