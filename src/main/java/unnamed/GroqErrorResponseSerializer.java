/*
 * Converts GroqErrorResponse to and from its one-element serial form, delegating the nested error
 * value to GroqErrorPayloadSerializer. The descriptor is built once in the static block and shared
 * by getDescriptor, deserialize and serialize. Element index 0 means error in all three.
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
 * Serializer of GroqErrorResponse, the Groq error envelope {"error": {...}} with its one required
 * element.
 */
public final class GroqErrorResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it; swapping the order would pass null.
     */
    public static final GroqErrorResponseSerializer INSTANCE = new GroqErrorResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.network.GroqErrorResponse", INSTANCE, 1);
        pluginSerialDescriptor.addElement("error", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{GroqErrorPayloadSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        GroqErrorPayload error = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            // Reads element indices until -1, the end of the object. Index 0 decodes error,
            // passing the previous value, and sets bit 0 of seen.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                error = (GroqErrorPayload) composite.decodeSerializableElement(desc, 0, GroqErrorPayloadSerializer.INSTANCE, error);
                seen |= 1;
            } else {
                // Any other index is handed to Failures.unknownField.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        // The mask tells the GroqErrorResponse constructor whether error was present.
        return new GroqErrorResponse(seen, error);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroqErrorResponse response = (GroqErrorResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // error is always written, as element 0, whatever its value.
        composite.encodeSerializableElement(desc, 0, GroqErrorPayloadSerializer.INSTANCE, response.error);
        composite.endStructure(desc);
    }
}
