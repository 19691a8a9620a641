package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ResourceUpdatedNotificationParams} exposing its serializer.
 */
public final class ResourceUpdatedNotificationParamsCompanion {
    public final KSerializer serializer() {
        return ResourceUpdatedNotificationParamsSerializer.INSTANCE;
    }
}
