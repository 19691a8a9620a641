/*
 * Converts a CallToolRequest to and from a two-element structure with kotlinx.serialization:
 * params at index 0 and method at index 1. The static block builds one descriptor, and every
 * method here works against it. Decoding reads elements in whatever order the decoder reports them
 * and records each one it sees in a bit mask. Encoding always writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
public final class CallToolRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned by its own initializer before the static block runs, because static
     * initializers run in text order, so the descriptor receives a non-null serializer.
     */
    public static final CallToolRequestSerializer INSTANCE = new CallToolRequestSerializer();

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = structuredDecoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenFields = 0;
        ValueWrapper2 valueWrapper2 = null;
        CallToolParams params = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the structure.
            if (index != -1) {
                if (index == 0) {
                    // The earlier params value is passed in, so if the element appears twice, its
                    // serializer gets the value already decoded.
                    params = (CallToolParams) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CallToolParamsSerializer.INSTANCE, params);
                    // Bit 1 marks params and bit 2 marks method: params alone gives 1, both give
                    // 3, method alone gives 2.
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected.
                        Assertions.failUnknownField(index);
                        return null;
                    }
                    valueWrapper2 = (ValueWrapper2) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, MethodSerializer.INSTANCE, valueWrapper2);
                    seenFields |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor know which fields were absent.
        return new CallToolRequest(seenFields, params, valueWrapper2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices, so index 0 is params and index 1 is
        // method.
        return new KSerializer[]{CallToolParamsSerializer.INSTANCE, MethodSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CallToolRequest request = (CallToolRequest) obj;
        // Calling getClass throws a NullPointerException if obj is null, before anything is
        // encoded.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Params is written first so the encoded order follows the descriptor's element order.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CallToolParamsSerializer.INSTANCE, request.params);
        // Method is always written even though it is marked optional.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, MethodSerializer.INSTANCE, request.method);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CallToolRequest", INSTANCE, 2);
        pluginSerialDescriptor.addElement("params", false);
        // Method is optional in the descriptor and params is required.
        pluginSerialDescriptor.addElement("method", true);
        descriptor = pluginSerialDescriptor;
    }
}
