/*
 * Converts sticker references to and from kotlinx serialization formats by hand. A static
 * descriptor declares five string elements in a fixed order, and only mediaKind is optional.
 * deserialize reads elements in whatever order the decoder reports them, collects the values and a
 * bitmask of which were seen, and passes both to the MessageStickerRef constructor. serialize
 * writes the four required strings in index order and writes mediaKind only when it differs from
 * its default or defaults are requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageStickerRefSerializer implements GeneratedSerializer {
    public static final MessageStickerRefSerializer INSTANCE = new MessageStickerRefSerializer();
    /**
     * Element indexes 0 to 4 here must match childSerializers, the switch cases in deserialize and
     * the indexes passed in serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(
                "cn.bellaza.chatwithchat.data.database.entity.MessageStickerRef",
                (GeneratedSerializer) INSTANCE,
                5
        );
        pluginDescriptor.addElement("instanceId", false);
        pluginDescriptor.addElement("stickerId", false);
        pluginDescriptor.addElement("assetKey", false);
        pluginDescriptor.addElement("altText", false);
        // The true flag marks mediaKind as optional; the other four elements are required.
        pluginDescriptor.addElement("mediaKind", true);
        descriptor = (SerialDescriptor) pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in the same order as the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MessageStickerRefSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        boolean running = true;
        // Bit i is set once element i has been read. For example, input carrying every element
        // except mediaKind leaves index at 0b01111 = 15.
        int index = 0;
        String instanceId = null;
        String stickerId = null;
        String assetKey = null;
        String altText = null;
        String mediaKind = null;
        while (running) {
            // -1 means the decoder has no more elements; an index outside 0 to 4 goes to
            // failUnknownIndex.
            int element = compositeDecoder.decodeElementIndex(descriptor);
            switch (element) {
                case -1:
                    running = false;
                    break;
                case 0:
                    instanceId = compositeDecoder.decodeStringElement(descriptor, 0);
                    index |= 0b1;
                    break;
                case 1:
                    stickerId = compositeDecoder.decodeStringElement(descriptor, 1);
                    index |= 0b10;
                    break;
                case 2:
                    assetKey = compositeDecoder.decodeStringElement(descriptor, 2);
                    index |= 0b100;
                    break;
                case 3:
                    altText = compositeDecoder.decodeStringElement(descriptor, 3);
                    index |= 0b1000;
                    break;
                case 4:
                    mediaKind = compositeDecoder.decodeStringElement(descriptor, 4);
                    index |= 0b10000;
                    break;
                default:
                    RecoveryStrategyData.failUnknownIndex(element);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // An element missing from the input stays null here, and its bit stays clear in the mask
        // passed first.
        return new MessageStickerRef(
                index,
                instanceId,
                stickerId,
                assetKey,
                altText,
                mediaKind
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MessageStickerRef ref = (MessageStickerRef) value;
        SerialDescriptor descriptor = MessageStickerRefSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String instanceId = ref.instanceId;
        String mediaKind = ref.mediaKind;
        compositeEncoder.encodeStringElement(descriptor, 0, instanceId);
        compositeEncoder.encodeStringElement(descriptor, 1, ref.stickerId);
        compositeEncoder.encodeStringElement(descriptor, 2, ref.assetKey);
        compositeEncoder.encodeStringElement(descriptor, 3, ref.altText);
        // mediaKind is skipped when it equals "static_raster", unless the format asks for defaults
        // to be encoded; any other value is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Objects2.equal(mediaKind, "static_raster")) {
            compositeEncoder.encodeStringElement(descriptor, 4, mediaKind);
        }

        compositeEncoder.endStructure(descriptor);
    }
}
