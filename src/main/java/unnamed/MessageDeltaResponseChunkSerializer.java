/*
 * Decodes and encodes the message_delta event through a two-element descriptor built once in the
 * static block. Element 0 is the delta and element 1 the usage. deserialize takes the elements in
 * whatever order the decoder yields them, records each one seen as a bit in a mask, and passes the
 * mask with both values to the chunk's constructor. serialize writes both elements every time.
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
 * Serializer of the Anthropic "message_delta" stream event, {"type":"message_delta",
 * "delta":{"stop_reason":...},"usage":{"output_tokens":...}}; both elements are required.
 */
public final class MessageDeltaResponseChunkSerializer implements GeneratedSerializer {
    public static final MessageDeltaResponseChunkSerializer INSTANCE = new MessageDeltaResponseChunkSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls below. Indices follow their order,
        // so delta is 0 and usage is 1.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("message_delta", INSTANCE, 2);
        pluginSerialDescriptor.addElement("delta", false);
        pluginSerialDescriptor.addElement("usage", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        StopReasonDelta delta = null;
        UsageDelta usage = null;
        // Bit 1 marks the delta and bit 2 the usage. For example, an event carrying only usage
        // yields seen = 2.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The earlier value is passed as the previous value, so a key that appears twice
                // is decoded again over it.
                delta = (StopReasonDelta) composite.decodeSerializableElement(desc, 0, StopReasonDeltaSerializer.INSTANCE, delta);
                seen |= 1;
            } else if (index == 1) {
                usage = (UsageDelta) composite.decodeSerializableElement(desc, 1, UsageDelta.serializer(), usage);
                seen |= 2;
            } else {
                // For an index other than 0 or 1, the method calls Failures.unknownField and, if
                // that returns, yields null without calling endStructure.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new MessageDeltaResponseChunk(seen, delta, usage);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: the delta serializer first, then the usage
        // serializer.
        return new KSerializer[]{StopReasonDeltaSerializer.INSTANCE, UsageDelta.serializer()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessageDeltaResponseChunk chunk = (MessageDeltaResponseChunk) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are written in descriptor order with no default check, including when a
        // value is null.
        composite.encodeSerializableElement(desc, 0, StopReasonDeltaSerializer.INSTANCE, chunk.delta);
        composite.encodeSerializableElement(desc, 1, UsageDelta.serializer(), chunk.usage);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the short name the event class calls. */
    public final SerialDescriptor d() {
        return descriptor;
    }
}
