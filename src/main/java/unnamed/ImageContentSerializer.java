/*
 * Encodes and decodes ImageContent2 as a structure with one required element, source, whose value
 * goes through ImageSourceSerializers. Decoding loops over element indexes until the decoder
 * reports the end. It records the elements it saw in a bitmask and hands that mask together with
 * the value to the ImageContent2 constructor.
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
 * Serializer of an Anthropic image content block (ImageContent2), {"type":"image","source":{...}};
 * the serial name "image" is the type value of the content block serializer.
 */
public final class ImageContentSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block runs, because static initialisers execute in
     * source order. The descriptor can therefore refer to it.
     */
    public static final ImageContentSerializer INSTANCE = new ImageContentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has a single element. The false flag marks source as not optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("image", INSTANCE, 1);
        pluginSerialDescriptor.addElement("source", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        ImageSource source = null;
        // Bit 0 is set once source has been read. An input without source leaves the mask at 0.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // The value -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (index == -1) {
                break;
            }
            // Any index other than 0 goes to Failures.unknownField. The null return is reached
            // only if that call returns.
            if (index != 0) {
                Failures.unknownField(index);
                return null;
            }
            // The previously decoded value is passed as the old value, so if source appears twice,
            // the last occurrence wins.
            source = (ImageSource) composite.decodeSerializableElement(desc, 0, ImageSourceSerializers.instance, source);
            seen |= 1;
        }
        composite.endStructure(desc);
        return new ImageContent2(seen, source);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ImageSourceSerializers.instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageContent2 content = (ImageContent2) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, ImageSourceSerializers.instance, content.source);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
