/*
 * Reads and writes a model record in kotlinx.serialization form: a required string "id", plus
 * nullable "display_name", "type" and "max_input_tokens" that may be missing. deserialize asks the
 * decoder for element indexes until it gets -1. It stores each value and sets one bit per field
 * read, then builds AnthropicModelResponse from that mask and the four values. serialize always
 * writes id first, and writes each optional field only when it is non-null or the format asks for
 * defaults. The static descriptor fixes the element order 0 to 3, which deserialize, serialize and
 * childSerializers all index by.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AnthropicModelResponseSerializer implements GeneratedSerializer {

    /**
     * Stateless shared instance; every caller uses it and the one descriptor built in the static
     * block.
     */
    public static final AnthropicModelResponseSerializer INSTANCE = new AnthropicModelResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AnthropicModelResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String id = null;
        String displayName = null;
        String type = null;
        Integer maxInputTokens = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The current value goes back to the decoder as the previous
                                // value; bit 8 records that max_input_tokens appeared.
                                maxInputTokens = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, maxInputTokens);
                                seen |= 8;
                                continue;
                            }
                            // Any index outside 0..3 is passed to SerialErrors.throwUnknownField.
                            SerialErrors.throwUnknownField(index);
                            return null;
                        }
                        type = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
                        seen |= 4;
                        continue;
                    }
                    displayName = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
                    seen |= 2;
                    continue;
                }
                // id is read as a plain string, not a nullable element, which matches its
                // non-optional descriptor entry. For input holding only id and type, seen ends as
                // 1 | 4 = 5.
                id = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        // The mask is handed over with the values, so the constructor can see both which fields
        // were absent (bit clear) and which were decoded as null.
        return new AnthropicModelResponse(seen, id, displayName, type, maxInputTokens);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only id is unwrapped; the three optional fields use nullable serializers via BuiltinSerializersKt.getNullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AnthropicModelResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnthropicModelResponse response = (AnthropicModelResponse) value;
        SerialDescriptor descriptor = AnthropicModelResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String id = response.id;
        Integer maxInputTokens = response.maxInputTokens;
        String type = response.type;
        String displayName = response.displayName;
        composite.encodeStringElement(descriptor, 0, id);
        // When the format skips defaults, a null displayName is left out entirely rather than
        // written as null. The same rule applies below to type and maxInputTokens.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || displayName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || type != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || maxInputTokens != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, maxInputTokens);
        }
        composite.endStructure(descriptor);
    }

    static {
        // The serial name and element names, including the snake_case keys, must stay in step with
        // the indexes used above. A true flag marks an element that may be missing from input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.repository.AnthropicModelResponse", INSTANCE, 4);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("display_name", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("max_input_tokens", true);
        descriptor = generatedDescriptor;
    }
}
