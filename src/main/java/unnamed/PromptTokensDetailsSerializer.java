/*
 * kotlinx.serialization serializer for PromptTokensDetails, which has two optional nullable int
 * fields, "cached_tokens" and "cache_write_tokens". The shared instance and its descriptor are
 * built once in the static initializer. Decoding loops over element indices and records which
 * fields appeared in a bitmask that is passed to the constructor. Encoding writes a field only
 * when it is non-null or the encoder asks for defaults. Callers should get the structure from
 * getDescriptor, and childSerializers lists the element serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class PromptTokensDetailsSerializer implements GeneratedSerializer {
    public static final PromptTokensDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PromptTokensDetailsSerializer promptTokensDetailsSerializer = new PromptTokensDetailsSerializer();
        INSTANCE = promptTokensDetailsSerializer;
        // The descriptor declares two elements. The true argument marks each as optional, so input
        // may omit either key.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.PromptTokensDetails", promptTokensDetailsSerializer, 2);
        serialDescriptor.addElement("cached_tokens", true);
        serialDescriptor.addElement("cache_write_tokens", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = structuredDecoder.beginStructure(serialDescriptor);
        Integer cachedTokens = null;
        Integer cacheWriteTokens = null;
        boolean running = true;
        // Bit 1 is set once cached_tokens is read and bit 2 once cache_write_tokens is read.
        // Example: input with only cache_write_tokens gives mask 2 and a null cachedTokens.
        int seenMask = 0;
        while (running) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The earlier value is passed as the previous value. If a key repeats, the last
                // decoded value is the one kept.
                cachedTokens = (Integer) decoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, cachedTokens);
                seenMask |= 1;
            } else {
                // Any index other than 0 or 1 is sent to Assertions.unknownField, and the method
                // returns null without ending the structure.
                if (index != 1) {
                    Assertions.unknownField(index);
                    return null;
                }
                cacheWriteTokens = (Integer) decoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, cacheWriteTokens);
                seenMask |= 2;
            }
        }
        decoder.endStructure(serialDescriptor);
        return new PromptTokensDetails(seenMask, cachedTokens, cacheWriteTokens);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both entries wrap the int serializer as nullable, matching the nullable Integer fields
        // at indices 0 and 1.
        return new KSerializer[]{Objects2.nullable(intSerializer), Objects2.nullable(intSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PromptTokensDetails promptTokensDetails = (PromptTokensDetails) obj;
        promptTokensDetails.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null count is left out of the output unless the encoder asks for defaults. Example:
        // cachedTokens 5 and cacheWriteTokens null writes only cached_tokens.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || promptTokensDetails.cachedTokens != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, promptTokensDetails.cachedTokens);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || promptTokensDetails.cacheWriteTokens != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, promptTokensDetails.cacheWriteTokens);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
