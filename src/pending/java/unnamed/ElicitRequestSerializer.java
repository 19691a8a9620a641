/*
 * Converts an ElicitRequest to and from a two-element structure with kotlinx.serialization:
 * element 0 is "params" and element 1 is "method". The static block builds one shared INSTANCE and
 * the descriptor that every method reads. deserialize reads elements in whatever order the decoder
 * reports them and records each one in a bit mask. It then hands the mask to the ElicitRequest
 * constructor, which judges what is missing. serialize writes both elements in index order, and
 * childSerializers lists the same serializers by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
/**
 * Serializer for ElicitRequest with elements "params" (required) and "method" (optional).
 */
public final class ElicitRequestSerializer implements GeneratedSerializer {
    public static final ElicitRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ElicitRequestSerializer elicitRequestSerializer = new ElicitRequestSerializer();
        INSTANCE = elicitRequestSerializer;
        // The descriptor is given this serializer itself, and its element count of 2 must match
        // the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ElicitRequest", elicitRequestSerializer, 2);
        // The boolean marks whether the element is optional, so params is required and method may
        // be omitted.
        pluginGeneratedSerialDescriptor.addElement("params", false);
        pluginGeneratedSerialDescriptor.addElement("method", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Seen-element mask: bit 0 is params and bit 1 is method. The constructor applies the
        // method default when bit 1 is clear.
        int i = 0;
        ElicitRequestParams params = null;
        ValueWrapper2 methodName = null;
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            // A returned -1 means the end of the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is handed to unknownField, and null is
                        // returned.
                        ComposeFallback.unknownField(decodeElementIndex);
                        return null;
                    }
                    // The previous value is passed back to the decoder, so a repeated method key
                    // is handed the earlier result rather than starting from null.
                    methodName = (ValueWrapper2) input.decodeSerializableElement(serialDescriptor, 1, MethodSerializer.INSTANCE, methodName);
                    i |= 2;
                } else {
                    // Params are decoded through ElicitationSerializerSelector, which chooses the
                    // concrete params serializer.
                    params = (ElicitRequestParams) input.decodeSerializableElement(serialDescriptor, 0, ElicitationSerializerSelector.INSTANCE, params);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input holding only params gives i = 1, and input holding both gives i = 1|2
        // = 3.
        return new ElicitRequest(i, params, methodName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the element indexes, with params serializer at 0 and method
        // serializer at 1.
        return new KSerializer[]{ElicitationSerializerSelector.INSTANCE, MethodSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ElicitRequest elicitRequest = (ElicitRequest) obj;
        // Calling getClass throws NullPointerException on a null object before any output is
        // begun.
        elicitRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, ElicitationSerializerSelector.INSTANCE, elicitRequest.params);
        // Method is written unconditionally, even though it is optional on input.
        output.encodeSerializableElement(serialDescriptor, 1, MethodSerializer.INSTANCE, elicitRequest.method);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
