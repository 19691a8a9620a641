package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryImportOperation; it hands out the serializer. */
public final class MemoryImportOperationCompanion {
    /**
     * Returns the shared singleton; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return MemoryImportOperationSerializer.INSTANCE;
    }
}
