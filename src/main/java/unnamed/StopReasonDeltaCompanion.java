package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of StopReasonDelta: hands out its serializer.
 */
public final class StopReasonDeltaCompanion {
    /**
     * Returns the one shared StopReasonDeltaSerializer instance every time.
     */
    public final KSerializer serializer() {
        return StopReasonDeltaSerializer.INSTANCE;
    }
}
