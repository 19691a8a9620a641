package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryIndexSyncJobPayload; it hands out the serializer. */
public final class MemoryIndexSyncJobPayloadCompanion {
    public final KSerializer serializer() {
        return MemoryIndexSyncJobPayloadSerializer.INSTANCE;
    }
}
