package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Task} exposing its serializer.
 */
public final class TaskCompanion {
    public final KSerializer serializer() {
        return TaskSerializer.INSTANCE;
    }
}
