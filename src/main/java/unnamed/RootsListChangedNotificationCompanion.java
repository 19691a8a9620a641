package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link rs5} exposing its serializer.
 */
public final class RootsListChangedNotificationCompanion {
    public final KSerializer serializer() {
        return RootsListChangedNotificationSerializer.INSTANCE;
    }
}
