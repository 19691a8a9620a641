/*
 * Converts a daily distillation plan job payload to and from any kotlinx.serialization format
 * through a descriptor of six elements: kind and localDate are required, and four nullable strings
 * are optional. serialize writes the required strings in index order, and writes each optional one
 * only when it is set or the format asks for defaults. deserialize reads elements in whatever
 * order the decoder yields them, records each one as a bit of a mask, and passes the mask with the
 * values to the payload's constructor. The descriptor's element indices, the switch cases and the
 * mask bits must stay aligned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes the payload of a daily memory distillation plan job; kind and localDate are required.
 */
public final class MemoryDailyDistillationPlanJobPayloadSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already assigned when the descriptor is built with
     * it.
     */
    public static final MemoryDailyDistillationPlanJobPayloadSerializer INSTANCE = new MemoryDailyDistillationPlanJobPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the serial name and 6 is the element count. The boolean on each
        // addElement marks the element as optional (true) or required (false).
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryDailyDistillationPlanJobPayload", INSTANCE, 6);
        desc.addElement("kind", false);
        desc.addElement("localDate", false);
        desc.addElement("dailySourcePath", true);
        desc.addElement("dailySourceHash", true);
        desc.addElement("batchKey", true);
        desc.addElement("targetBaseHash", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: two plain string serializers, then nullable ones for the
        // four optional elements.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryDailyDistillationPlanJobPayload item = (MemoryDailyDistillationPlanJobPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, item.kind);
        out.encodeStringElement(desc, 1, item.localDate);
        // Since the default is null, an unset field is left out of the output. For example, a
        // payload with only kind and localDate set encodes two elements when the format does not
        // encode defaults.
        if (out.shouldEncodeElementDefault(desc, 2) || item.dailySourcePath != null) {
            out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.dailySourcePath);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || item.dailySourceHash != null) {
            out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.dailySourceHash);
        }
        if (out.shouldEncodeElementDefault(desc, 4) || item.batchKey != null) {
            out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.batchKey);
        }
        if (out.shouldEncodeElementDefault(desc, 5) || item.targetBaseHash != null) {
            out.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, item.targetBaseHash);
        }
        out.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Bit n is set once element n is read; for example, kind and localDate alone give 3.
        int seen = 0;
        String kind = null;
        String localDate = null;
        String dailySourcePath = null;
        String dailySourceHash = null;
        String batchKey = null;
        String targetBaseHash = null;
        while (true) {
            // Elements may arrive in any order, and DECODE_DONE ends the loop.
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    kind = in.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    localDate = in.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The value read so far is passed to the decoder as this element's previous
                    // value.
                    dailySourcePath = (String) in.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dailySourcePath);
                    seen |= 4;
                    break;
                case 3:
                    dailySourceHash = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, dailySourceHash);
                    seen |= 8;
                    break;
                case 4:
                    batchKey = (String) in.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, batchKey);
                    seen |= 16;
                    break;
                case 5:
                    targetBaseHash = (String) in.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, targetBaseHash);
                    seen |= 32;
                    break;
                // Any index outside 0 to 5 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        return new MemoryDailyDistillationPlanJobPayload(seen, kind, localDate, dailySourcePath, dailySourceHash, batchKey, targetBaseHash);
    }
}
