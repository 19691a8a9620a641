/*
 * Reads and writes the two optional thinking-config fields by descriptor index. deserialize
 * gathers whichever keys appear into locals plus a seen mask and hands all three to
 * ThinkingConfig's mask constructor; serialize writes both fields every time. The descriptor,
 * built once in the static block, fixes the element order that both directions rely on.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer of the Gemini thinking config (ThinkingConfig) of a generationConfig: the optional
 * fields "thinkingBudget" and "includeThoughts". GenerationConfigSerializer and ThinkingConfig's
 * companion hand it out; the Anthropic thinking object (ThinkingConfig2) has ThinkingConfigSerializer.
 */
public final class GeminiThinkingConfigSerializer implements GeneratedSerializer {
    public static final GeminiThinkingConfigSerializer INSTANCE = new GeminiThinkingConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the short "ThinkingConfig" and the descriptor holds exactly two
        // elements; index 0 is thinkingBudget and 1 is includeThoughts in every call below, so
        // they must keep this order.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("ThinkingConfig", INSTANCE, 2);
        serialDescriptor.addElement("thinkingBudget", true);
        serialDescriptor.addElement("includeThoughts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bit 0 means thinkingBudget was read and bit 1 means includeThoughts was read; for
        // {"thinkingBudget":1024} the loop ends with seen 1, budget 1024 and includeThoughts still
        // false.
        int seen = 0;
        int thinkingBudget = 0;
        boolean includeThoughts = false;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                thinkingBudget = structure.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                includeThoughts = structure.decodeBooleanElement(descriptor, 1);
                seen |= 2;
            } else {
                // An index past 1 matches no field, so decoding ends here without building a
                // ThinkingConfig.
                ComposeFallback.throwUnknownIndex(index);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new ThinkingConfig(seen, thinkingBudget, includeThoughts);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThinkingConfig config = (ThinkingConfig) obj;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Both elements are written whatever mask the object was built from, so the output always
        // carries thinkingBudget and includeThoughts.
        structure.encodeIntElement(descriptor, 0, config.thinkingBudget);
        structure.encodeBooleanElement(descriptor, 1, config.includeThoughts);
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
