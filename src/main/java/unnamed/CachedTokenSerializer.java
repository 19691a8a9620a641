/*
 * A kotlinx.serialization serializer for TokenCountInput in the generated form. The descriptor
 * lists ten element names, childSerializers gives the serializer at each index, deserialize
 * accepts elements in whatever order the decoder reports them and checks that all ten arrived, and
 * serialize writes them in index order. The same indices tie NAMES, childSerializers and both
 * methods together, so adding or moving a field means changing all four.
 */
package unnamed;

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
 * Serializer of one entry of a token-usage record's details (TokenCountInput): ten elements in
 * field order, all required.
 */
public final class CachedTokenSerializer implements GeneratedSerializer {
    public static final CachedTokenSerializer INSTANCE = new CachedTokenSerializer();
    private static final SerialDescriptor descriptor;
    private static final String[] NAMES = {"modality", "tokens", "rawTokens", "weighedTokens", "defaultWeights",
            "knownStatus", "documentCount", "characterCount", "pageCount", "tokenAvailability"};

    static {
        // INSTANCE and NAMES are declared above this static block, so both are already set when it
        // runs and passes them to the descriptor.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(
                "cn.bellaza.chatwithchat.data.token.TokenCountInput", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            // false marks each element as required with no default, which is why deserialize
            // insists on all ten.
            pluginDescriptor.addElement(name, false);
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
        // Elements 6 to 8 are nullable Ints, and element 9 uses Availability's own serializer.
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableInt, nullableInt, nullableInt,
                Availability.Companion.serializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        String modality = null;
        // ints holds elements 1 to 3, flags holds 4 and 5, and cacheInts holds 6 to 8, each at its
        // index minus the first index of its group.
        int[] ints = new int[3];
        boolean[] flags = new boolean[2];
        Integer[] cacheInts = new Integer[3];
        Availability availability = null;
        // Bit i set means element i was decoded. A repeated element overwrites the earlier value
        // and sets the same bit again.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            // The format decides the order of elements, and DECODE_DONE ends the loop when the
            // input has no more.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index == 0) {
                modality = input.decodeStringElement(desc, 0);
            } else if (index >= 1 && index <= 3) {
                ints[index - 1] = input.decodeIntElement(desc, index);
            } else if (index == 4 || index == 5) {
                flags[index - 4] = input.decodeBooleanElement(desc, index);
            } else if (index >= 6 && index <= 8) {
                // The earlier value is passed as the previous one, and a null in the input leaves
                // the slot null.
                cacheInts[index - 6] = (Integer) input.decodeNullableSerializableElement(desc, index, nullableInt, cacheInts[index - 6]);
            } else if (index == 9) {
                availability = (Availability) input.decodeSerializableElement(desc, 9, Availability.Companion.serializer(), availability);
            } else {
                Assertions.throwUnknownField(index);
                return null;
            }
            // The shift is safe because only indices 0 to 9 reach it; every other index returns
            // above.
            seen |= 1 << index;
        }
        input.endStructure(desc);
        // 1023 has the ten low bits set, one per element. For example, input without pageCount
        // leaves bit 8 clear, so seen is 767, and both masks go to
        // Parser.throwMissingFieldException.
        if (seen != 1023) {
            Parser.throwMissingFieldException(seen, 1023, desc);
        }
        // The primitive slots hold their decoded values, because the check above requires every
        // element. The three counts may still be null.
        return new TokenCountInput(modality, ints[0], ints[1], ints[2], flags[0], flags[1], cacheInts[0], cacheInts[1],
                cacheInts[2], availability);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TokenCountInput entry = (TokenCountInput) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements go out in index order 0 to 9, matching NAMES. The three counts go through the
        // nullable Int serializer because they may be null.
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        output.encodeStringElement(desc, 0, entry.modality);
        output.encodeIntElement(desc, 1, entry.tokens);
        output.encodeIntElement(desc, 2, entry.rawTokens);
        output.encodeIntElement(desc, 3, entry.weighedTokens);
        output.encodeBooleanElement(desc, 4, entry.defaultWeights);
        output.encodeBooleanElement(desc, 5, entry.knownStatus);
        output.encodeNullableSerializableElement(desc, 6, nullableInt, entry.documentCount);
        output.encodeNullableSerializableElement(desc, 7, nullableInt, entry.characterCount);
        output.encodeNullableSerializableElement(desc, 8, nullableInt, entry.pageCount);
        output.encodeSerializableElement(desc, 9, Availability.Companion.serializer(), entry.tokenAvailability);
        output.endStructure(desc);
    }
}
