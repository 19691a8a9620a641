/*
 * Turns a MemoryBatchConsolidationRequest into a structured encoding and back through
 * kotlinx.serialization. The static descriptor fixes six elements by index, and childSerializers,
 * serialize and deserialize all address fields by those indices, so each element's position must
 * agree across the three. Deserializing takes elements in whatever order the decoder reports them.
 * It records each one in a bit mask and passes the mask with the values to the class's mask-taking
 * constructor.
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
 * Serializes the request for one memory batch consolidation; all six fields are required.
 */
public final class MemoryBatchConsolidationRequestSerializer implements GeneratedSerializer {
    public static final MemoryBatchConsolidationRequestSerializer INSTANCE = new MemoryBatchConsolidationRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count and must equal the number of addElement calls
        // below; false on each element marks it as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryBatchConsolidationRequest", INSTANCE, 6);
        desc.addElement("batchId", false);
        desc.addElement("chatId", false);
        desc.addElement("chatTitle", false);
        desc.addElement("triggerReason", false);
        desc.addElement("turns", false);
        desc.addElement("existingMemories", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions follow the descriptor: string, int, string, string, then the two list
        // serializers taken from the class's $childSerializers array through getValue(), the same
        // ones serialize and deserialize use.
        return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) MemoryBatchConsolidationRequest.$childSerializers[4].getValue(), (KSerializer) MemoryBatchConsolidationRequest.$childSerializers[5].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryBatchConsolidationRequest item = (MemoryBatchConsolidationRequest) value;
        SerialDescriptor desc = descriptor;
        // Fields are written in index order between beginStructure and endStructure, and none is
        // skipped, as every element is marked not optional.
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, item.batchId);
        out.encodeIntElement(desc, 1, item.chatId);
        out.encodeStringElement(desc, 2, item.chatTitle);
        out.encodeStringElement(desc, 3, item.triggerReason);
        out.encodeSerializableElement(desc, 4, (KSerializer) MemoryBatchConsolidationRequest.$childSerializers[4].getValue(), item.turns);
        out.encodeSerializableElement(desc, 5, (KSerializer) MemoryBatchConsolidationRequest.$childSerializers[5].getValue(), item.existingMemories);
        out.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // seen gains bit 1 << index for each element read. Reading all six gives 1+2+4+8+16+32 =
        // 63, while a payload lacking triggerReason leaves bit 8 clear and gives 55.
        int seen = 0;
        String batchId = null;
        int chatId = 0;
        String chatTitle = null;
        String triggerReason = null;
        java.util.List turns = null;
        java.util.List existingMemories = null;
        while (true) {
            // Elements may arrive in any order. DECODE_DONE ends the loop, and an index outside 0
            // to 5 throws UnknownFieldException.
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    batchId = in.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    chatId = in.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    chatTitle = in.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    triggerReason = in.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The earlier turns value, null the first time, is passed as the previous
                    // value in case the key appears twice.
                    turns = (java.util.List) in.decodeSerializableElement(desc, 4, (KSerializer) MemoryBatchConsolidationRequest.$childSerializers[4].getValue(), turns);
                    seen |= 16;
                    break;
                case 5:
                    existingMemories = (java.util.List) in.decodeSerializableElement(desc, 5, (KSerializer) MemoryBatchConsolidationRequest.$childSerializers[5].getValue(), existingMemories);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        return new MemoryBatchConsolidationRequest(seen, batchId, chatId, chatTitle, triggerReason, turns, existingMemories);
    }
}
