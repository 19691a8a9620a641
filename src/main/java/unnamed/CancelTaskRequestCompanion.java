package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link CancelTaskRequest} exposing its serializer.
 */
public final class CancelTaskRequestCompanion {
    public final KSerializer serializer() {
        return CancelTaskRequestSerializer.INSTANCE;
    }
}
