package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryDailyDistillationPlanJobPayload; it hands out the serializer. */
public final class MemoryDailyDistillationPlanJobPayloadCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return MemoryDailyDistillationPlanJobPayloadSerializer.INSTANCE;
    }
}
