package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link vc3} (the MCP LoggingMessageNotification) exposing its serializer.
 */
public final class LoggingMessageNotificationCompanion {
    public final KSerializer serializer() {
        return LoggingMessageNotificationSerializer.INSTANCE;
    }
}
