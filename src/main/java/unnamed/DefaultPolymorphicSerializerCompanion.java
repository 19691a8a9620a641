package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link DefaultPolymorphicSerializer} (the custom notification) exposing its serializer.
 */
public final class DefaultPolymorphicSerializerCompanion {
    public final KSerializer serializer() {
        return CustomNotificationSerializer.INSTANCE;
    }
}
