/*
 * Encodes and decodes ReasoningConfig as a structure of two optional nullable strings, "effort" at
 * index 0 and "summary" at index 1. Decoding walks element indexes until -1. It records each field
 * read in a bit mask, which is passed to the ReasoningConfig constructor with the values. Encoding
 * writes a field only when it is non-null, so a config with both fields null becomes an empty
 * structure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

public final class ReasoningConfigSerializer implements GeneratedSerializer {

    /**
     * Shared stateless instance; the descriptor it exposes is built once in the static block.
     */
    public static final ReasoningConfigSerializer INSTANCE = new ReasoningConfigSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ReasoningConfigSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String effort = null;
        String summary = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // summary sets bit 2. Input holding only summary yields seen = 2, with
                        // effort still null.
                        summary = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, summary);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 is reported through
                    // SerialErrors.throwUnknownField.
                    SerialErrors.throwUnknownField(index);
                    return null;
                }
                effort = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, effort);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        // The constructor takes the mask between the two strings, not in element order.
        return new ReasoningConfig(effort, seen, summary);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReasoningConfigSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReasoningConfig config = (ReasoningConfig) value;
        SerialDescriptor descriptor = ReasoningConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String effort = config.effort;
        // shouldEncodeElementDefault is not consulted here, so null values are skipped whatever
        // the format settings.
        if (effort != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, effort);
        }
        String summary = config.summary;
        if (summary != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, summary);
        }
        composite.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ReasoningConfig", INSTANCE, 2);
        // Both elements are marked optional, so decoding accepts input with either key, both or
        // neither.
        generatedDescriptor.addElement("effort", true);
        generatedDescriptor.addElement("summary", true);
        descriptor = generatedDescriptor;
    }
}
