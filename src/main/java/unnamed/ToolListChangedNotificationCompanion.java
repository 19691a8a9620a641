package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ToolListChangedNotification} exposing its serializer.
 */
public final class ToolListChangedNotificationCompanion {
    public final KSerializer serializer() {
        return ToolListChangedNotificationSerializer.INSTANCE;
    }
}
