package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryLongTermConsolidationJobPayload; it hands out the serializer. */
public final class MemoryLongTermConsolidationJobPayloadCompanion {
    /**
     * Always returns the same shared instance, never a new serializer.
     */
    public final KSerializer serializer() {
        return MemoryLongTermConsolidationJobPayloadSerializer.INSTANCE;
    }
}
