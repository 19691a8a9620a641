package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link GetTaskResult} exposing its serializer.
 */
public final class GetTaskResultCompanion {
    public final KSerializer serializer() {
        return GetTaskResultSerializer.INSTANCE;
    }
}
