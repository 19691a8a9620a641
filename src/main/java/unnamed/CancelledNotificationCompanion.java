package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link CancelledNotification} (the MCP CancelledNotification) exposing its serializer.
 */
public final class CancelledNotificationCompanion {
    public final KSerializer serializer() {
        return CancelledNotificationSerializer.INSTANCE;
    }
}
