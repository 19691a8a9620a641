/*
 * Converts InputTokensDetails to and from any kotlinx.serialization format, using two optional
 * nullable integer fields named cached_tokens and cache_write_tokens. The static block builds one
 * shared instance and a descriptor with two elements. Decoding reads elements in whatever order
 * the format gives them and records which ones appeared. Encoding writes each field only when it
 * is non-null or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer for {@code InputTokensDetails}.
 */
public final class InputTokensDetailsSerializer implements GeneratedSerializer {


    /**
     * The single shared instance, also returned by InputTokensDetailsCompanion.serializer().
     */
    public static final InputTokensDetailsSerializer INSTANCE;


    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Integer cachedTokens = null;
        Integer cacheWriteTokens = null;
        // Bit 0 is set when cached_tokens is read and bit 1 when cache_write_tokens is read. The
        // mask goes to the constructor with the values, so input holding only cache_write_tokens
        // gives a mask of 2.
        int seenMask = 0;
        boolean reading = true;


        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, and it ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed in as the old value, so a key that appears
                    // twice keeps the later value.
                    cachedTokens = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, cachedTokens);
                    seenMask |= 1;
                    break;
                case 1:
                    cacheWriteTokens = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, cacheWriteTokens);
                    seenMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to ComposeFallback.throwUnknownIndex.
                    ComposeFallback.throwUnknownIndex(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        return new InputTokensDetails(seenMask, cachedTokens, cacheWriteTokens);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        InputTokensDetails details = (InputTokensDetails) o;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A non-null value is always written; a null is written only when the format asks to
        // encode defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || details.cachedTokens != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, details.cachedTokens);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || details.cacheWriteTokens != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, details.cacheWriteTokens);
        }

        output.endStructure(descriptor);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerial = IntSerializer.INSTANCE;
        return new KSerializer[]{FlowUtils.nullable(intSerial), FlowUtils.nullable(intSerial)};
    }

    static {
        InputTokensDetailsSerializer serializer = new InputTokensDetailsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.InputTokensDetails", serializer, 2);
        // The flag true marks the element optional, so input without this key still decodes.
        generatedDescriptor.addElement("cached_tokens", true);
        generatedDescriptor.addElement("cache_write_tokens", true);
        descriptor = generatedDescriptor;
    }

    private static final SerialDescriptor descriptor;
}
