package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link JsonRpcNotification} exposing its serializer.
 */
public final class NotificationCompanion {
    public final KSerializer serializer() {
        return NotificationSerializer.INSTANCE;
    }
}
