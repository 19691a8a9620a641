package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ElicitationCompleteNotification} exposing its serializer.
 */
public final class ElicitationCompleteNotificationCompanion {
    public final KSerializer serializer() {
        return ElicitationCompleteNotificationSerializer.INSTANCE;
    }
}
