package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ProgressNotification} (the MCP ProgressNotification) exposing its serializer.
 */
public final class ProgressNotificationCompanion {
    public final KSerializer serializer() {
        return ProgressNotificationSerializer.INSTANCE;
    }
}
