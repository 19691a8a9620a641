package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ReasoningSummaryPartDoneEvent: hands out its serializer.
 */
public final class PartDoneEventCompanion {
    /**
     * Always returns the one shared instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return PartDoneEventSerializer.INSTANCE;
    }
}
