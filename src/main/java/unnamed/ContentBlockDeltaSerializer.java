/*
 * Reads and writes the content_block_delta event as a two-field structure: index as an int, and
 * delta through ContentBlockSerializer. deserialize loops over the element indexes the decoder
 * reports, records each one seen in a bitmask, and passes the mask to the chunk's checking
 * constructor. That constructor rejects an event lacking either field. serialize writes both
 * fields in order.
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
 * Serializer of the Anthropic "content_block_delta" stream event, {"type":"content_block_delta","index":...,"delta":{...}};
 * the serial name "content_block_delta" is its type value.
 */
public final class ContentBlockDeltaSerializer implements GeneratedSerializer {
    public static final ContentBlockDeltaSerializer INSTANCE = new ContentBlockDeltaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as not optional, so the descriptor marks index and delta
        // required, matching the mask 3 the chunk constructor checks.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("content_block_delta", INSTANCE, 2);
        pluginSerialDescriptor.addElement("index", false);
        pluginSerialDescriptor.addElement("delta", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int index = 0;
        ContentBlock block = null;
        // index sets bit 1 and delta sets bit 2. For example, a payload with only delta ends with
        // seen 2.
        int seen = 0;
        while (true) {
            int element = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE: the structure has no more elements.
            if (element == -1) {
                break;
            } else if (element == 0) {
                index = composite.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (element == 1) {
                // Passing the current block as the previous value means a repeated delta key
                // replaces the earlier one.
                block = (ContentBlock) composite.decodeSerializableElement(desc, 1, ContentBlockSerializer.INSTANCE, block);
                seen |= 2;
            } else {
                // An index other than 0 or 1 goes to Failures.unknownField, and no chunk is built.
                Failures.unknownField(element);
                return null;
            }
        }
        composite.endStructure(desc);
        return new ContentBlockDeltaResponseChunk(seen, index, block);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element order, matching the descriptor: index, then delta.
        return new KSerializer[]{IntSerializer.INSTANCE, ContentBlockSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentBlockDeltaResponseChunk chunk = (ContentBlockDeltaResponseChunk) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeIntElement(desc, 0, chunk.index);
        composite.encodeSerializableElement(desc, 1, ContentBlockSerializer.INSTANCE, chunk.delta);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
