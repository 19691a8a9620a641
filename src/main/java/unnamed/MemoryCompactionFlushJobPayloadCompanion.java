package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryCompactionFlushJobPayload; it hands out the serializer. */
public final class MemoryCompactionFlushJobPayloadCompanion {
    /**
     * Returns the one shared INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return MemoryCompactionFlushJobPayloadSerializer.INSTANCE;
    }
}
