package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ResourceListChangedNotification} exposing its serializer.
 */
public final class ResourceSerializerHolder {
    public final KSerializer serializer() {
        return ResourceListChangedNotificationSerializer.INSTANCE;
    }
}
