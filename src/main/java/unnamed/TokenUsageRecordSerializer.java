/*
 * Encodes and decodes the token-usage record as an eighteen-element structure whose element
 * positions follow NAMES. Decoding puts each element into a typed local and sets one bit per index
 * in a mask. It then hands the mask and all values to Attachment's deserializing constructor,
 * which fills in the elements that were not read. Encoding walks the same positions and skips any
 * value equal to its default unless the encoder asks for defaults. NAMES, childSerializers,
 * deserialize and serialize all address elements by bare index, so their positions must stay
 * aligned.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the token-usage record (Attachment, named TokenUsageRecord in its serialized and
 * logged form): eighteen optional elements in field order; an absent element takes the default of
 * Attachment's deserializing constructor, and an element equal to its default is left out unless
 * the encoder writes defaults.
 */
public final class TokenUsageRecordSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * passes it to the descriptor.
     */
    public static final TokenUsageRecordSerializer INSTANCE = new TokenUsageRecordSerializer();
    private static final SerialDescriptor descriptor;
    /**
     * Element names by index; index 13 is details and 17 is cacheStatus, the two slots whose
     * serializers come from Attachment.childSerializers.
     */
    private static final String[] NAMES = {"inputTokens", "outputTokens", "totalTokens", "toolInputTokens",
            "toolOutputTokens", "toolTotalTokens", "isEstimated", "provider", "platformUid", "model", "turnIndex",
            "messageId", "platformIndex", "details", "cacheHitTokens", "cacheMissTokens", "cacheWriteTokens", "cacheStatus"};

    static {
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(
                "cn.bellaza.chatwithchat.data.database.entity.TokenUsageRecord", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            // Every element is marked optional, so input may omit any of them and the
            // constructor's default then applies.
            pluginDescriptor.addElement(name, true);
        }
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
        // The order must match NAMES: six ints, the boolean, three strings, three nullable ints,
        // details, three more nullable ints, then the cache status.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, nullableInt, nullableInt,
                nullableInt, (KSerializer) Attachment.childSerializers[13].getValue(), nullableInt, nullableInt, nullableInt,
                (KSerializer) Attachment.childSerializers[17].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // ints holds indices 0 to 5 directly, texts holds 7 to 9, and optionalInts holds 10 to 12
        // in slots 0 to 2 and 14 to 16 in slots 3 to 5.
        int[] ints = new int[6];
        boolean isEstimated = false;
        String[] texts = new String[3];
        Integer[] optionalInts = new Integer[6];
        List details = null;
        Availability cacheStatus = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index >= 0 && index <= 5) {
                ints[index] = input.decodeIntElement(desc, index);
            } else if (index == 6) {
                isEstimated = input.decodeBooleanElement(desc, 6);
            } else if (index >= 7 && index <= 9) {
                texts[index - 7] = input.decodeStringElement(desc, index);
            } else if (index >= 10 && index <= 12) {
                // The value decoded so far is passed as the previous value, so a repeated element
                // replaces it; for example, index 11 lands in optionalInts[1].
                optionalInts[index - 10] = (Integer) input.decodeNullableSerializableElement(desc, index, nullableInt, optionalInts[index - 10]);
            } else if (index == 13) {
                details = (List) input.decodeSerializableElement(desc, 13, (KSerializer) Attachment.childSerializers[13].getValue(), details);
            } else if (index >= 14 && index <= 16) {
                // Subtracting 11 continues after slot 2: index 14 goes to slot 3 and index 16 to
                // slot 5.
                optionalInts[index - 11] = (Integer) input.decodeNullableSerializableElement(desc, index, nullableInt, optionalInts[index - 11]);
            } else if (index == 17) {
                cacheStatus = (Availability) input.decodeSerializableElement(desc, 17, (KSerializer) Attachment.childSerializers[17].getValue(), cacheStatus);
            } else {
                // Any index outside 0 to 17 is reported through throwUnknownField.
                Assertions.throwUnknownField(index);
                return null;
            }
            // Each decoded index sets its own bit. Reading only inputTokens (0) and model (9)
            // gives 1 + 512 = 513, and the constructor defaults every other element.
            seen |= 1 << index;
        }
        input.endStructure(desc);
        // The argument order follows the constructor, not the arrays: details sits between
        // optionalInts[2] and optionalInts[3].
        return new Attachment(seen, ints[0], ints[1], ints[2], ints[3], ints[4], ints[5], isEstimated, texts[0], texts[1],
                texts[2], optionalInts[0], optionalInts[1], optionalInts[2], details, optionalInts[3], optionalInts[4],
                optionalInts[5], cacheStatus);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Attachment record = (Attachment) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        int[] ints = {record.inputTokens, record.outputTokens, record.totalTokens, record.toolInputTokens,
                record.toolOutputTokens, record.toolTotalTokens};
        // totalTokens and toolTotalTokens default to the sum of their parts. With inputTokens 10
        // and outputTokens 5, a totalTokens of 15 is left out, while 20 is written.
        int[] defaults = {0, 0, record.inputTokens + record.outputTokens, 0, 0, record.toolInputTokens + record.toolOutputTokens};
        for (int i = 0; i < 6; i++) {
            if (output.shouldEncodeElementDefault(desc, i) || ints[i] != defaults[i]) {
                output.encodeIntElement(desc, i, ints[i]);
            }
        }
        // isEstimated is written only when it is false, unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 6) || !record.isEstimated) {
            output.encodeBooleanElement(desc, 6, record.isEstimated);
        }
        String[] texts = {record.provider, record.platformUid, record.model};
        for (int i = 0; i < 3; i++) {
            // A text element is written only when it is not empty.
            if (output.shouldEncodeElementDefault(desc, 7 + i) || !"".equals(texts[i])) {
                output.encodeStringElement(desc, 7 + i, texts[i]);
            }
        }
        Integer[] optionalInts = {record.turnIndex, record.messageId, record.platformIndex};
        for (int i = 0; i < 3; i++) {
            // A null optional int is skipped; a present one goes through the nullable serializer.
            if (output.shouldEncodeElementDefault(desc, 10 + i) || optionalInts[i] != null) {
                output.encodeNullableSerializableElement(desc, 10 + i, nullableInt, optionalInts[i]);
            }
        }
        // details is left out when it is empty; isEmpty is called on it directly, so a non-null
        // list is expected.
        if (output.shouldEncodeElementDefault(desc, 13) || !record.details.isEmpty()) {
            output.encodeSerializableElement(desc, 13, (KSerializer) Attachment.childSerializers[13].getValue(), record.details);
        }
        Integer[] cacheInts = {record.cacheHitTokens, record.cacheMissTokens, record.cacheWriteTokens};
        for (int i = 0; i < 3; i++) {
            if (output.shouldEncodeElementDefault(desc, 14 + i) || cacheInts[i] != null) {
                output.encodeNullableSerializableElement(desc, 14 + i, nullableInt, cacheInts[i]);
            }
        }
        // cacheStatus is left out when it is UNAVAILABLE.
        if (output.shouldEncodeElementDefault(desc, 17) || record.cacheStatus != Availability.UNAVAILABLE) {
            output.encodeSerializableElement(desc, 17, (KSerializer) Attachment.childSerializers[17].getValue(), record.cacheStatus);
        }
        output.endStructure(desc);
    }
}
