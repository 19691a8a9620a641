package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryBatchConsolidationRequest; it hands out the serializer. */
public final class MemoryBatchConsolidationRequestCompanion {
    /**
     * Returns the one shared INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return MemoryBatchConsolidationRequestSerializer.INSTANCE;
    }
}
