/*
 * Converts Candidate objects to and from kotlinx.serialization formats as a three-element
 * structure: a required content object, an optional nullable finish reason and an optional int
 * index. The static block builds one shared instance and its descriptor, which serialize,
 * deserialize and getDescriptor all read. Elements are addressed by positions 0 to 2, in the order
 * they were added to the descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class CandidateSerializer implements GeneratedSerializer {
    public static final CandidateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * The order here must match the descriptor: content, then a nullable string, then an int.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{GoogleContentSerializer.INSTANCE, Objects2.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    public final void serialize(Encoder encoder, Object obj) {
        Candidate candidate = (Candidate) obj;
        candidate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, GoogleContentSerializer.INSTANCE, candidate.content);
        String finishReason = candidate.finishReason;
        // Optional elements are written only when they differ from their defaults (null finish
        // reason, index 0) unless the format asks for defaults, so a candidate with index 0
        // normally omits index.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || finishReason != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, finishReason);
        }
        int index = candidate.index;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || index != 0) {
            composite.encodeIntElement(serialDescriptor, 2, index);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        CandidateSerializer candidateSerializer = new CandidateSerializer();
        INSTANCE = candidateSerializer;
        // INSTANCE is assigned before the descriptor is built because the descriptor keeps a
        // reference to this serializer; the last argument is the element count, and each
        // addElement flag marks whether that element is optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.response.Candidate", candidateSerializer, 3);
        pluginSerialDescriptor.addElement("content", false);
        pluginSerialDescriptor.addElement("finishReason", true);
        pluginSerialDescriptor.addElement("index", true);
        descriptor = pluginSerialDescriptor;
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        Content content = null;
        // Bit n of mask records that element n was read; for input holding only content and index,
        // mask ends as 1 | 4 = 5, telling Candidate to use the default for finishReason.
        int mask = 0;
        String finishReason = null;
        int index = 0;
        while (reading) {
            // -1 marks the end of the structure; any index above 2 is reported as an unknown
            // field.
            int element = composite.decodeElementIndex(serialDescriptor);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                // The previous content is passed back so the element serializer can merge a
                // repeated key.
                content = (Content) composite.decodeSerializableElement(serialDescriptor, 0, GoogleContentSerializer.INSTANCE, content);
                mask |= 1;
            } else if (element == 1) {
                finishReason = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, finishReason);
                mask |= 2;
            } else if (element == 2) {
                index = composite.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                SerialErrors.throwUnknownField(element);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new Candidate(mask, content, finishReason, index);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
