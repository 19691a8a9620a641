package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ElicitationCompleteNotificationParams} exposing its serializer.
 */
public final class ElicitationCompleteNotificationParamsCompanion {
    public final KSerializer serializer() {
        return ElicitationCompleteNotificationParamsSerializer.INSTANCE;
    }
}
