package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link in5} exposing its serializer.
 */
public final class ResourceUpdatedNotificationCompanion {
    public final KSerializer serializer() {
        return ResourceUpdatedNotificationSerializer.INSTANCE;
    }
}
