/*
 * Turns an ErrorResponseChunk into a one-element structure and back through
 * kotlinx.serialization's composite encoder and decoder. One descriptor, built in the static
 * block, serves decoding, encoding and childSerializers. Decoding reads element indices until the
 * decoder reports the end, notes in the seen bit mask which elements arrived, and passes mask and
 * value to the ErrorResponseChunk constructor. Encoding always writes element 0.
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
 * Serializer of the Anthropic "error" stream event; the serial name "error" is its type value.
 */
public final class ErrorResponseChunkSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block: static initializers run in text order, and the descriptor
     * captures INSTANCE, which would still be null if this line came later.
     */
    public static final ErrorResponseChunkSerializer INSTANCE = new ErrorResponseChunkSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 1 is the element count and must match the single addElement call; false marks
        // "error" as not optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("error", INSTANCE, 1);
        pluginSerialDescriptor.addElement("error", false);
        descriptor = pluginSerialDescriptor;
    }

    private static KSerializer detailSerializer() {
        return ApiErrorResponse.Detail.Companion.serializer();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        ApiErrorResponse.Detail error = null;
        int seen = 0;
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // unknownField always throws, so the return after it is never reached.
                Failures.unknownField(index);
                return null;
            }
            error = (ApiErrorResponse.Detail) composite.decodeSerializableElement(desc, 0, detailSerializer(), error);
            // Bit 0 stands for element 0; input without an error key leaves seen at 0 and error at
            // null.
            seen |= 1;
        }
        composite.endStructure(desc);
        return new ErrorResponseChunk(seen, error);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{detailSerializer()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorResponseChunk chunk = (ErrorResponseChunk) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, detailSerializer(), chunk.error);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
