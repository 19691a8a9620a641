package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link CancelledNotificationParams} exposing its serializer.
 */
public final class CancelledNotificationParamsCompanion {
    public final KSerializer serializer() {
        return CancelledNotificationParamsSerializer.INSTANCE;
    }
}
