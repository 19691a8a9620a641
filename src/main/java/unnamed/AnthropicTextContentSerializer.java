/*
 * Reads and writes an Anthropic text block as an object with a single required text string.
 * Decoding goes through AnthropicTextContent's bit-mask constructor, and encoding writes the text
 * field back out.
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

/**
 * Serializer of an Anthropic text content block; the serial name "text" is its type value.
 */
public final class AnthropicTextContentSerializer implements GeneratedSerializer {
    public static final AnthropicTextContentSerializer INSTANCE = new AnthropicTextContentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor's serial name is "text" and it declares one element, which is not
        // optional; when it is absent, the content constructor reports the error.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("text", INSTANCE, 1);
        pluginSerialDescriptor.addElement("text", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String text = null;
        int seen = 0;
        // Reads fields in whatever order the decoder offers until it signals the end; index 0 is
        // the only known element, and each read of it sets bit 0 of seen.
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                Failures.unknownField(index);
                return null;
            }
            text = composite.decodeStringElement(desc, 0);
            seen |= 1;
        }
        composite.endStructure(desc);
        // seen goes to the constructor, which raises the missing-field error when the text never
        // appeared; an empty object {} ends the loop at once and leaves seen at 0.
        return new AnthropicTextContent(seen, text);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnthropicTextContent content = (AnthropicTextContent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, content.text);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
