package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ResponseErrorEvent: hands out its serializer.
 */
public final class ResponseErrorEventCompanion {
    /**
     * Always returns the shared singleton, not a new serializer per call.
     */
    public final KSerializer serializer() {
        return ResponseErrorEventSerializer.INSTANCE;
    }
}
