/*
 * Converts MemoryIndexSyncJobPayload to and from a kotlinx.serialization format with a six-element
 * descriptor. The element order fixes the indexes used by childSerializers, serialize and
 * deserialize. serialize writes every element in order with no default checks, since none has a
 * default. deserialize collects elements in any order into locals and a bit mask, then passes both
 * to the payload's deserializing constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes the payload of a memory index sync job; all six fields are required.
 */
public final class MemoryIndexSyncJobPayloadSerializer implements GeneratedSerializer {
    public static final MemoryIndexSyncJobPayloadSerializer INSTANCE = new MemoryIndexSyncJobPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All six elements are added as not optional, so a format reading one of these payloads
        // expects every key.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryIndexSyncJobPayload", INSTANCE, 6);
        desc.addElement("mutationGroupId", false);
        desc.addElement("receiptId", false);
        desc.addElement("generation", false);
        desc.addElement("sourcePath", false);
        desc.addElement("recallProjectionHash", false);
        desc.addElement("targetIndexFingerprint", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // generation at index 2 is the only long; every other element is a non-null string.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryIndexSyncJobPayload item = (MemoryIndexSyncJobPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, item.mutationGroupId);
        out.encodeStringElement(desc, 1, item.receiptId);
        out.encodeLongElement(desc, 2, item.generation);
        out.encodeStringElement(desc, 3, item.sourcePath);
        out.encodeStringElement(desc, 4, item.recallProjectionHash);
        out.encodeStringElement(desc, 5, item.targetIndexFingerprint);
        out.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Each element read sets the bit of its index. All six present gives seen = 63, while a
        // payload missing receiptId gives 61.
        int seen = 0;
        String mutationGroupId = null;
        String receiptId = null;
        // Stays 0 until index 2 is read. The zero is only a placeholder, and whether generation
        // was present is judged by bit 4 of seen.
        long generation = 0;
        String sourcePath = null;
        String recallProjectionHash = null;
        String targetIndexFingerprint = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    mutationGroupId = in.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    receiptId = in.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    generation = in.decodeLongElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    sourcePath = in.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    recallProjectionHash = in.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    targetIndexFingerprint = in.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                default:
                    // Indexes beyond 5 do not exist in this descriptor and end decoding with an
                    // error.
                    throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        // The constructor gets the mask together with the values, so it, not this loop, decides
        // what an absent element means.
        return new MemoryIndexSyncJobPayload(seen, mutationGroupId, receiptId, generation, sourcePath, recallProjectionHash, targetIndexFingerprint);
    }
}
