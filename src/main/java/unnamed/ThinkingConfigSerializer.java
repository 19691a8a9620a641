/*
 * Reads and writes ThinkingConfig2 values with kotlinx.serialization as a structure of two
 * elements: "type" as a string at index 0 and "budget_tokens" as an int at index 1. The shared
 * descriptor fixes these indices, and deserialize, serialize and childSerializers all use the same
 * order. Decoding records which elements were present in a bit mask that is passed to the
 * ThinkingConfig2 constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ThinkingConfigSerializer implements GeneratedSerializer {
    public static final ThinkingConfigSerializer INSTANCE = new ThinkingConfigSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; its element order defines the
     * indices used below.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.request.ThinkingConfig", INSTANCE, 2);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("budget_tokens", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = structuredDecoder.beginStructure(serialDescriptor);
        String type = null;
        boolean reading = true;
        int seenMask = 0;
        int budgetTokens = 0;
        // Reads until decodeElementIndex returns -1, the value kotlinx.serialization uses to mark
        // the end of a structure; elements may arrive in any order.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks type as seen and bit 2 marks budget_tokens. Input holding only
                // budget_tokens ends with mask 2, type null and the decoded count.
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 is passed to ComposeFallback.throwUnknownIndex,
                    // and no value is built.
                    ComposeFallback.throwUnknownIndex(index);
                    return null;
                }
                budgetTokens = beginStructure.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ThinkingConfig2(seenMask, type, budgetTokens);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: the string serializer first, the int serializer
        // second.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThinkingConfig2 thinkingConfig2 = (ThinkingConfig2) obj;
        thinkingConfig2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, whatever mask the value was decoded with.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, thinkingConfig2.type);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, thinkingConfig2.budgetTokens);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
