package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryBatchOperation; it hands out the serializer. */
public final class MemoryBatchOperationCompanion {
    public final KSerializer serializer() {
        return MemoryBatchOperationSerializer.INSTANCE;
    }
}
