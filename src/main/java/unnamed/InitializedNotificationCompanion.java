package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link gp2} exposing its serializer.
 */
public final class InitializedNotificationCompanion {
    public final KSerializer serializer() {
        return InitializedNotificationSerializer.INSTANCE;
    }
}
