/*
 * Converts the function-call-arguments delta event to and from three required wire fields:
 * item_id, output_index and delta. Decoding takes elements in whatever order the decoder reports,
 * records each in a bit of seen, and hands seen with the values to the event's constructor.
 * Encoding writes all three in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the "response.function_call_arguments.delta" stream event (FunctionCallArgumentsDeltaEvent), a subclass of the polymorphic StreamEvent.
 */
public final class FunctionCallArgumentsDeltaEventSerializer implements GeneratedSerializer {
    public static final FunctionCallArgumentsDeltaEventSerializer INSTANCE = new FunctionCallArgumentsDeltaEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the event type string, and 3 is the element count. The element
        // indices 0, 1 and 2 come from the order of the addElement calls below.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("response.function_call_arguments.delta", INSTANCE, 3);
        // False marks an element as not optional. All three are declared required.
        serialDescriptor.addElement("item_id", false);
        serialDescriptor.addElement("output_index", false);
        serialDescriptor.addElement("delta", false);
        serialDescriptor.pushClassAnnotation(new ClassAnnotation());
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Must follow element order: a string, an int, then a string.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit 1 marks item_id, bit 2 output_index and bit 4 delta, so a complete object yields 7.
        int seen = 0;
        String itemId = null;
        // A missing output_index still reaches the constructor as 0, with bit 2 clear in seen.
        int outputIndex = 0;
        String delta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                itemId = composite.decodeStringElement(desc, 0);
                seen |= 1;
                continue;
            }
            if (index == 1) {
                outputIndex = composite.decodeIntElement(desc, 1);
                seen |= 2;
                continue;
            }
            if (index == 2) {
                delta = composite.decodeStringElement(desc, 2);
                seen |= 4;
                continue;
            }
            // An unknown index fails the decoding.
            ComposeFallback.throwUnknownIndex(index);
            return null;
        }
        composite.endStructure(desc);
        // Argument order differs from element order: seen, outputIndex, then itemId and delta.
        return new FunctionCallArgumentsDeltaEvent(seen, outputIndex, itemId, delta);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FunctionCallArgumentsDeltaEvent event = (FunctionCallArgumentsDeltaEvent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // There is no shouldEncodeElementDefault check, because no element is optional. Each one
        // is written unconditionally.
        composite.encodeStringElement(desc, 0, event.itemId);
        composite.encodeIntElement(desc, 1, event.outputIndex);
        composite.encodeStringElement(desc, 2, event.delta);
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
