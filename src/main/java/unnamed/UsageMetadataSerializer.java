/*
 * Reads and writes token-usage counts through kotlinx.serialization, using a six-element
 * descriptor in which every element is optional and nullable. deserialize collects the elements
 * the decoder reports, in any order, and marks each one it sees in a bit mask. It then passes the
 * mask and the six values to the UsageMetadata constructor. serialize writes a count when it is
 * non-null or when the encoder asks for default values, so under default settings an absent count
 * produces no key at all. Indices 0 to 5 tie together the descriptor, childSerializers, the mask
 * bits and the encode calls, and must stay aligned.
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

public final class UsageMetadataSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance, also passed to the descriptor it describes.
     */
    public static final UsageMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UsageMetadataSerializer usageMetadataSerializer = new UsageMetadataSerializer();
        INSTANCE = usageMetadataSerializer;
        // Six elements, each flagged optional (true), so the descriptor itself requires none of
        // them.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.response.UsageMetadata", usageMetadataSerializer, 6);
        pluginSerialDescriptor.addElement("promptTokenCount", true);
        pluginSerialDescriptor.addElement("candidatesTokenCount", true);
        pluginSerialDescriptor.addElement("toolUsePromptTokenCount", true);
        pluginSerialDescriptor.addElement("cachedContentTokenCount", true);
        pluginSerialDescriptor.addElement("thoughtsTokenCount", true);
        pluginSerialDescriptor.addElement("totalTokenCount", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UsageMetadataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Collects one bit per decoded element: 1 prompt, 2 candidates, 4 tool-use prompt, 8
        // cached content, 16 thoughts, 32 total.
        int i3 = 0;
        Integer promptTokenCount = null;
        Integer candidatesTokenCount = null;
        Integer toolUsePromptTokenCount = null;
        Integer cachedContentTokenCount = null;
        Integer thoughtsTokenCount = null;
        Integer totalTokenCount = null;
        while (z) {
            // Returns the index of the next element present in the input, or -1 once the object is
            // exhausted.
            int i4 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (i4) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // An explicit null in the input still counts as seen and sets the bit, while
                    // the value stays null.
                    promptTokenCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, promptTokenCount);
                    i3 |= 1;
                    break;
                case 1:
                    candidatesTokenCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, candidatesTokenCount);
                    i3 |= 2;
                    break;
                case 2:
                    toolUsePromptTokenCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, toolUsePromptTokenCount);
                    i3 |= 4;
                    break;
                case 3:
                    cachedContentTokenCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, cachedContentTokenCount);
                    i3 |= 8;
                    break;
                case 4:
                    thoughtsTokenCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, thoughtsTokenCount);
                    i3 |= 16;
                    break;
                case 5:
                    totalTokenCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, totalTokenCount);
                    i3 |= 32;
                    break;
                default:
                    // Indices beyond 5 are handed to Assertions.throwUnknownIndex rather than
                    // ignored.
                    Assertions.throwUnknownIndex(i4);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: {"promptTokenCount":10,"totalTokenCount":15} gives the mask 1 | 32 = 33, prompt
        // 10, total 15, and null for the other four counts.
        UsageMetadata usageMetadata = new UsageMetadata(i3, promptTokenCount, candidatesTokenCount, toolUsePromptTokenCount, cachedContentTokenCount, thoughtsTokenCount, totalTokenCount);
        return usageMetadata;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One nullable Int serializer per element, in descriptor order.
        return new KSerializer[]{Objects2.getNullable(intSerializer), Objects2.getNullable(intSerializer), Objects2.getNullable(intSerializer), Objects2.getNullable(intSerializer), Objects2.getNullable(intSerializer), Objects2.getNullable(intSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        UsageMetadata usageMetadata = (UsageMetadata) object;
        // getClass makes a null object fail with NullPointerException before the structure is
        // opened.
        usageMetadata.getClass();
        // The fields are read up front in reverse order, but the encode calls below still run from
        // index 0 to 5, and that sets the output order.
        Integer integer = usageMetadata.totalTokenCount;
        Integer integer2 = usageMetadata.thoughtsTokenCount;
        Integer integer3 = usageMetadata.cachedContentTokenCount;
        Integer integer4 = usageMetadata.toolUsePromptTokenCount;
        Integer integer5 = usageMetadata.candidatesTokenCount;
        Integer integer6 = usageMetadata.promptTokenCount;
        SerialDescriptor serialDescriptor = UsageMetadataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written when non-null, or as an explicit null when the encoder is configured to encode
        // defaults; otherwise the key is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || integer6 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, integer6);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || integer5 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, integer5);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || integer4 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, integer4);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || integer3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, integer3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || integer2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, integer2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || integer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, integer);
        }
        // endStructure closes the object that beginStructure opened, and it must come after all
        // element writes.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UsageMetadataSerializer.descriptor;
    }
}
