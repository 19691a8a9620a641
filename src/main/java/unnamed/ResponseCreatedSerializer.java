/*
 * kotlinx.serialization serializer for ResponseCreated, whose only element, response, goes through
 * ResponseObjectSerializer. One descriptor, built in the static block under the serial name
 * response.created, drives both directions. serialize writes element 0, and deserialize loops over
 * element indices and passes a presence mask to the ResponseCreated constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ResponseCreatedSerializer implements GeneratedSerializer {

    public static final ResponseCreatedSerializer INSTANCE = new ResponseCreatedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed to the
        // descriptor here.
        PluginSerialDescriptor serialDesc = new PluginSerialDescriptor("response.created", INSTANCE, 1);
        serialDesc.addElement("response", false);
        serialDesc.pushClassAnnotation(new ResponseAnnotation());
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int  decodeElementIndex;
        int running = 1;
        ResponseObject errorDetail;
        int seen = 0;
        errorDetail = null;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        while(running != 0) {
            // A returned -1 means the structure is done; if index 0 comes more than once, it is
            // decoded again with the previous value passed in.
            decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case 0:
                    errorDetail = (ResponseObject) input.decodeSerializableElement(
                            serialDesc,
                            0,
                            ResponseObjectSerializer.INSTANCE,
                            errorDetail
                    );
                    // Bit 0 marks response as read; with no element 0 the mask stays 0 and
                    // errorDetail stays null.
                    seen |= 1;
                    break;
                case -1:
                    running = 0;
                    break;
                default:
                    // Any other index goes to Assertions.unknownIndex and, if that returns,
                    // deserialize yields null without ending the structure.
                    Assertions.unknownIndex(decodeElementIndex);
                    return null;
            }
        }

        input.endStructure(serialDesc);
        return new ResponseCreated(seen, errorDetail);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                ResponseObjectSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseCreated created = (ResponseCreated)value;
        // getClass() throws NullPointerException for a null value before anything is written.
        created.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(
                serialDesc,
                0,
                ResponseObjectSerializer.INSTANCE,
                created.response
        );
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
