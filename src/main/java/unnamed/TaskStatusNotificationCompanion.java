package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link xx6} exposing its serializer.
 */
public final class TaskStatusNotificationCompanion {
    public final KSerializer serializer() {
        return TaskStatusNotificationSerializer.INSTANCE;
    }
}
