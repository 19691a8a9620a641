/*
 * Turns a MemoryLongTermConsolidationJobPayload into a structure of three required string elements
 * and back, using one descriptor built once in the static block. serialize writes the fields in
 * index order 0 to 2. deserialize accepts them in whatever order the decoder reports and tracks
 * which ones arrived in a bit mask. It then hands that mask to the payload's constructor along
 * with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class MemoryLongTermConsolidationJobPayloadSerializer implements GeneratedSerializer {
    public static final MemoryLongTermConsolidationJobPayloadSerializer INSTANCE = new MemoryLongTermConsolidationJobPayloadSerializer();
    /**
     * The element order here fixes the indices that deserialize and serialize use, so adding or
     * reordering elements must be matched in both methods.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryLongTermConsolidationJobPayload", INSTANCE, 3);
        serialDescriptor.addElement("checkpointId", false);
        serialDescriptor.addElement("baseSourceHash", false);
        serialDescriptor.addElement("orderedSnapshotHash", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        int mask = 0;
        String checkpointId = null;
        String baseSourceHash = null;
        String orderedSnapshotHash = null;
        // An index of -1 from decodeElementIndex ends the loop. Each known index sets its own bit,
        // 1, 2 or 4, so a payload that carried only checkpointId and orderedSnapshotHash yields
        // mask 5.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        orderedSnapshotHash = compositeDecoder.decodeStringElement(desc, 2);
                        mask |= 4;
                    } else {
                        // Any index outside 0 to 2 is reported to ComposeFallback.unknownField,
                        // and the method returns null without calling endStructure.
                        ComposeFallback.unknownField(index);
                        return null;
                    }
                } else {
                    baseSourceHash = compositeDecoder.decodeStringElement(desc, 1);
                    mask |= 2;
                }
            } else {
                checkpointId = compositeDecoder.decodeStringElement(desc, 0);
                mask |= 1;
            }
        }
        // endStructure is reached only after the loop ends on -1.
        compositeDecoder.endStructure(desc);
        return new MemoryLongTermConsolidationJobPayload(mask, checkpointId, baseSourceHash, orderedSnapshotHash);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object payload) {
        MemoryLongTermConsolidationJobPayload payload2 = (MemoryLongTermConsolidationJobPayload) payload;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeStringElement(desc, 0, payload2.checkpointId);
        compositeEncoder.encodeStringElement(desc, 1, payload2.baseSourceHash);
        compositeEncoder.encodeStringElement(desc, 2, payload2.orderedSnapshotHash);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
