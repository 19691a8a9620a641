package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryDailyDistillationOperation; it hands out the serializer. */
public final class MemoryDailyDistillationOperationCompanion {
    /**
     * Shares the serializer whose descriptor the deserializing constructor reports.
     */
    public final KSerializer serializer() {
        return MemoryDistillationSerializer.INSTANCE;
    }
}
