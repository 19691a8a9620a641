package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ReasoningSummaryTextDelta: hands out its serializer.
 */
public final class ReasoningSummaryTextDeltaCompanion {
    /**
     * This returns the shared instance and never builds a serializer per call.
     */
    public final KSerializer serializer() {
        return ReasoningSummaryTextDeltaSerializer.INSTANCE;
    }
}
