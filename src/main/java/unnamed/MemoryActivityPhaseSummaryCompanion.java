package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryActivityPhaseSummary; it hands out the serializer. */
public final class MemoryActivityPhaseSummaryCompanion {
    /**
     * Returns the one shared INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return MemoryActivityPhaseSummarySerializer.INSTANCE;
    }
}
