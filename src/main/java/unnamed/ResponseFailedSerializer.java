/*
 * Converts ErrorWrapper, the "response.failed" stream event, to and from its encoded form. It has
 * one element, the response object, which ResponseObjectSerializer handles. deserialize checks the
 * seen mask itself and throws a missing-field error when the response is absent, so an
 * ErrorWrapper is only built with a decoded response.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of the "response.failed" stream event (ErrorWrapper): one required element, the failed
 * "response" object, in the form of the "response.completed" serializer.
 */
public final class ResponseFailedSerializer implements GeneratedSerializer {
    public static final ResponseFailedSerializer INSTANCE = new ResponseFailedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set by its field initializer before this block runs, so the descriptor can
        // hold it.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("response.failed", INSTANCE, 1);
        generated.addElement("response", false);
        generated.pushClassAnnotation(new ClassAnnotation());
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ResponseObjectSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorWrapper event = (ErrorWrapper) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The response is written unconditionally, since it is the only element and has no
        // default.
        output.encodeSerializableElement(desc, 0, ResponseObjectSerializer.INSTANCE, event.response);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        ResponseObject response = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                response = (ResponseObject) input.decodeSerializableElement(desc, 0, ResponseObjectSerializer.INSTANCE, response);
                seen |= 1;
            } else {
                // Any index other than 0 throws UnknownFieldException at once.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // seen is 1 only when index 0 was decoded; an empty event leaves seen at 0, which throws,
        // with the descriptor naming the missing "response".
        if (seen != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, desc);
        }
        return new ErrorWrapper(response);
    }
}
