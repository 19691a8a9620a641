/*
 * Converts GroqErrorPayload to and from the kotlinx.serialization format, with a required message
 * and an optional, nullable type and code. Deserializing collects elements in any order into a
 * presence mask that goes to the GroqErrorPayload constructor. Serializing always writes message,
 * and writes type or code only when the value is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class GroqErrorPayloadSerializer implements GeneratedSerializer {
    public static final GroqErrorPayloadSerializer INSTANCE = new GroqErrorPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the addElement order: 0 is message, 1 is type, 2 is code.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.network.GroqErrorPayload", INSTANCE, 3);
        pluginSerialDescriptor.addElement("message", false);
        // The true flag marks type and code as optional, so input may omit them.
        pluginSerialDescriptor.addElement("type", true);
        pluginSerialDescriptor.addElement("code", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = structuredDecoder.beginStructure(desc);
        boolean running = true;
        String message = null;
        String type = null;
        String code = null;
        // Bit 1 records message, bit 2 type and bit 4 code; input holding message and code gives
        // 5.
        int seen = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Indices outside 0 to 2 go to Failures.unknownField, and no payload
                            // is built.
                            Failures.unknownField(decodeElementIndex);
                            return null;
                        }
                        // Decoded through a nullable serializer, so an explicit null in the input
                        // is accepted and still sets the bit.
                        code = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, code);
                        seen |= 4;
                    } else {
                        type = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
                        seen |= 2;
                    }
                } else {
                    // message uses the plain string decoder, so it cannot be null.
                    message = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                running = false;
            }
        }
        beginStructure.endStructure(desc);
        return new GroqErrorPayload(seen, message, type, code);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Wrapping elements 1 and 2 as nullable matches the nullable decoding and encoding of
        // those elements.
        return new KSerializer[]{stringSerializer, Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroqErrorPayload groqErrorPayload = (GroqErrorPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        String message = groqErrorPayload.message;
        String code = groqErrorPayload.code;
        String type = groqErrorPayload.type;
        beginStructure.encodeStringElement(desc, 0, message);
        // Example: with type null and defaults not requested, the element is skipped, so it is
        // absent rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || type != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || code != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, code);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
