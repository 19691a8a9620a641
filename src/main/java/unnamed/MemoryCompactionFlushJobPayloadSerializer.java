/*
 * Converts a MemoryCompactionFlushJobPayload to and from a structured encoding through
 * kotlinx.serialization. A static five-element descriptor fixes the index of each field, and
 * childSerializers, serialize and deserialize all rely on those indices. Reading collects elements
 * in any order into locals and a bit mask. The mask goes with the locals to the class's
 * mask-taking constructor.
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
 * Serializes the payload of a job that flushes turns removed by context compaction into memory; all five fields are required.
 */
public final class MemoryCompactionFlushJobPayloadSerializer implements GeneratedSerializer {
    public static final MemoryCompactionFlushJobPayloadSerializer INSTANCE = new MemoryCompactionFlushJobPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 matches the addElement calls. false marks every element required, so
        // serialize writes each one with no default check.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryCompactionFlushJobPayload", INSTANCE, 5);
        desc.addElement("chatId", false);
        desc.addElement("platformUid", false);
        desc.addElement("omittedTurnCount", false);
        desc.addElement("messages", false);
        desc.addElement("createdAt", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 takes the messages serializer from the class's childSerializers array. The rest
        // are built-in int, string and long serializers in descriptor order.
        return new KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, (KSerializer) MemoryCompactionFlushJobPayload.childSerializers[3].getValue(), kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryCompactionFlushJobPayload item = (MemoryCompactionFlushJobPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeIntElement(desc, 0, item.chatId);
        out.encodeStringElement(desc, 1, item.platformUid);
        out.encodeIntElement(desc, 2, item.omittedTurnCount);
        out.encodeSerializableElement(desc, 3, (KSerializer) MemoryCompactionFlushJobPayload.childSerializers[3].getValue(), item.messages);
        out.encodeLongElement(desc, 4, item.createdAt);
        out.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // The bits per element are 1, 2, 4, 8 and 16, so a complete payload ends with seen = 31. A
        // payload lacking createdAt gives 15 and leaves createdAt at 0, and only the mask tells
        // that apart from a real 0; the same holds for the two int fields.
        int seen = 0;
        int chatId = 0;
        String platformUid = null;
        int omittedTurnCount = 0;
        java.util.List messages = null;
        long createdAt = 0;
        while (true) {
            // The decoder picks the order. DECODE_DONE ends the loop, and any index above 4 throws
            // UnknownFieldException.
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    chatId = in.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    platformUid = in.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    omittedTurnCount = in.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The list read so far, null the first time, is passed as the previous value
                    // in case the key appears twice.
                    messages = (java.util.List) in.decodeSerializableElement(desc, 3, (KSerializer) MemoryCompactionFlushJobPayload.childSerializers[3].getValue(), messages);
                    seen |= 8;
                    break;
                case 4:
                    createdAt = in.decodeLongElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        // The mask goes first, so the constructor receives, beside the values, the record of which
        // of the five elements were present.
        return new MemoryCompactionFlushJobPayload(seen, chatId, platformUid, omittedTurnCount, messages, createdAt);
    }
}
