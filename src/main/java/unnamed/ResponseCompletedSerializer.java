/*
 * kotlinx.serialization serializer for ResponseCompletedEvent under the serial name
 * "response.completed", with one required element "response" handled by ResponseObjectSerializer.
 * The static block builds the descriptor once, and both serialize and deserialize open a structure
 * on it, write or read element 0, then close it. The descriptor is created with INSTANCE, so
 * INSTANCE must stay declared before the static block or it would be passed as null.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ResponseCompletedSerializer implements GeneratedSerializer {

    public static final ResponseCompletedSerializer INSTANCE = new ResponseCompletedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the single addElement call below; false marks "response"
        // as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("response.completed", INSTANCE, 1);
        generated.addElement("response", false);
        generated.pushClassAnnotation(new ClassAnnotation());
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseCompletedEvent self = (ResponseCompletedEvent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, ResponseObjectSerializer.INSTANCE, self.response);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        ResponseObject response = null;
        boolean hasFirst = false;
        boolean reading = true;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                response = (ResponseObject) input.decodeSerializableElement(desc, 0, ResponseObjectSerializer.INSTANCE, response);
                hasFirst = true;
            } else {
                // Any index other than 0 goes to ComposeFallback.unknownIndex, and null is
                // returned if that call comes back.
                ComposeFallback.unknownIndex(index);
                return null;
            }
        }

        input.endStructure(desc);
        // The first argument is a presence mask, 1 when element 0 was read and 0 otherwise;
        // response stays null when absent.
        return new ResponseCompletedEvent(hasFirst ? 1 : 0, response);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
            ResponseObjectSerializer.INSTANCE
        };
    }
}
