/*
 * Converts an image content part to and from an ImageUrlContent holding one required element,
 * image_url, whose value goes through ImageUrlSerializer in both directions; deserialize,
 * serialize and childSerializers share the static descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer of an image part, {"type":"image_url","image_url":{...}}; the serial name
 * "image_url" is the type value the ContentPart serializer writes and reads.
 */
public final class ImageUrlContentSerializer implements GeneratedSerializer {
    public static final ImageUrlContentSerializer INSTANCE = new ImageUrlContentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("image_url", INSTANCE, 1);
        // false marks image_url as not optional in the descriptor.
        pluginSerialDescriptor.addElement("image_url", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        ImageUrl imageUrl = null;
        int seen = 0;
        while (true) {
            // -1 ends the object; 0 is image_url, and any other index goes to
            // Failures.unknownField, after which null is returned.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                Failures.unknownField(index);
                return null;
            }
            // A repeated image_url is decoded again, with the earlier value passed as the previous
            // value.
            imageUrl = (ImageUrl) composite.decodeSerializableElement(desc, 0, ImageUrlSerializer.INSTANCE, imageUrl);
            seen |= 1;
        }
        composite.endStructure(desc);
        // seen is 1 when image_url was read and 0 when the object had none, and the constructor
        // gets that mask.
        return new ImageUrlContent(seen, imageUrl);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ImageUrlSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageUrlContent content = (ImageUrlContent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The element is written every time, with no default check, since it is not optional.
        composite.encodeSerializableElement(desc, 0, ImageUrlSerializer.INSTANCE, content.imageUrl);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
