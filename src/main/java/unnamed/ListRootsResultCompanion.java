package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ListRootsResult} exposing its serializer.
 */
public final class ListRootsResultCompanion {
    public final KSerializer serializer() {
        return ListRootsResultSerializer.INSTANCE;
    }
}
