/*
 * Hand-written kotlinx serializer for MemoryBatchConsolidationProposal, which has one optional
 * element, "operations". Decoding reads element indices until the decoder reports done, and
 * records in a bitmask whether operations appeared. The proposal's constructor receives that mask,
 * so it can tell an absent list from a decoded one. Encoding leaves out an empty list unless the
 * format asks for defaults. The element serializer is taken from the proposal's lazily built
 * childSerializers array in both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;
import kotlin.Lazy;

public final class MemoryBatchConsolidationProposalSerializer implements GeneratedSerializer {
    public static final MemoryBatchConsolidationProposalSerializer INSTANCE = new MemoryBatchConsolidationProposalSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryBatchConsolidationProposal", INSTANCE, 1);
        // True marks the element optional, so input without "operations" still decodes.
        serialDescriptor.addElement("operations", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MemoryBatchConsolidationProposalSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = MemoryBatchConsolidationProposal.childSerializers;
        int cont = 1;
        int bits = 0;
        List operations = null;
        while (cont != 0) {
            // Index -1 means the decoder has no more elements, which ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The earlier value is passed in so a repeated key can be merged or replaced
                    // by the element serializer.
                    operations = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), operations);
                    // Bit 0 tells the constructor that operations was present. Without it, the
                    // constructor gets null and the cleared bit.
                    bits = 1;
                } else {
                    // Any index other than 0 cannot come from this one-element descriptor and is
                    // reported as an unknown field.
                    ComposeFallback.throwUnknownField(index);
                    return null;
                }
            } else {
                cont = 0;
            }
        }
        composite.endStructure(descriptor);
        return new MemoryBatchConsolidationProposal(operations, bits);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must list serializers in descriptor index order; here only index 0 exists.
        return new KSerializer[]{(KSerializer) MemoryBatchConsolidationProposal.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MemoryBatchConsolidationProposal value = (MemoryBatchConsolidationProposal) o;
        value.getClass();
        List operations = value.operations;
        SerialDescriptor descriptor = MemoryBatchConsolidationProposalSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = MemoryBatchConsolidationProposal.childSerializers;
        // Example: a proposal with an empty list under a format that skips defaults writes no
        // "operations" key, and decoding that output yields the default again.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !FlowUtils.areEqual(operations, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), operations);
        }
        composite.endStructure(descriptor);
    }
}
