package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ListResourcesResult} exposing its serializer.
 */
public final class ListResourcesResultCompanion {
    public final KSerializer serializer() {
        return ListResourcesResultSerializer.INSTANCE;
    }
}
