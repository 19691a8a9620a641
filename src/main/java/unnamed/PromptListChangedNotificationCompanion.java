package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link PromptListChangedNotification} exposing its serializer.
 */
public final class PromptListChangedNotificationCompanion {
    public final KSerializer serializer() {
        return PromptListChangedNotificationSerializer.INSTANCE;
    }
}
