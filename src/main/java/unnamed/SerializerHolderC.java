package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Element serializer of MemoryBatchConsolidationRequest.existingMemories (LazyValueSupplier kinds 22
 * and 28 wrap it in the list serializer xl): one stored memory the batch may update or delete.
 */
public final class SerializerHolderC {
    /**
     * Fetched once at class load and shared by every list serializer wrapping it.
     */
    public static final KSerializer INSTANCE = MemoryBatchExistingMemory.Companion.serializer();

    private SerializerHolderC() {
    }
}
