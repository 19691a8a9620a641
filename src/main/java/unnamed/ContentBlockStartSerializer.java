/*
 * Reads and writes ContentBlockStartResponseChunk as a two-element structure, index then
 * content_block, with the nested block handled by ContentBlockSerializer. deserialize collects
 * elements in whatever order the decoder reports them, records each one in a seen bitmask and
 * hands the mask to the chunk's checking constructor. serialize always writes both elements. The
 * element numbers 0 and 1 tie the descriptor, childSerializers and both methods together, so they
 * must change together.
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

/**
 * Serializer of the Anthropic "content_block_start" stream event, {"type":"content_block_start","index":...,"content_block":{...}};
 * the serial name "content_block_start" is its type value.
 */
public final class ContentBlockStartSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE is set before the static block below
     * and the descriptor receives a non-null serializer.
     */
    public static final ContentBlockStartSerializer INSTANCE = new ContentBlockStartSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("content_block_start", INSTANCE, 2);
        pluginSerialDescriptor.addElement("index", false);
        pluginSerialDescriptor.addElement("content_block", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int index = 0;
        ContentBlock block = null;
        int seen = 0;
        while (true) {
            int element = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal. Elements may arrive in any order, so
            // the loop runs until it.
            if (element == -1) {
                break;
            } else if (element == 0) {
                index = composite.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (element == 1) {
                // A repeated content_block key is decoded again and replaces the earlier value,
                // and the bit stays set either way.
                block = (ContentBlock) composite.decodeSerializableElement(desc, 1, ContentBlockSerializer.INSTANCE, block);
                seen |= 2;
            } else {
                Failures.unknownField(element);
                return null;
            }
        }
        composite.endStructure(desc);
        // Missing elements are not rejected here but by the constructor's seen check. For example,
        // a body with only index gives seen = 1 and fails.
        return new ContentBlockStartResponseChunk(seen, index, block);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, ContentBlockSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentBlockStartResponseChunk chunk = (ContentBlockStartResponseChunk) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeIntElement(desc, 0, chunk.index);
        composite.encodeSerializableElement(desc, 1, ContentBlockSerializer.INSTANCE, chunk.contentBlock);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
