package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ListTasksResult} exposing its serializer.
 */
public final class ListTasksResultCompanion {
    public final KSerializer serializer() {
        return ListTasksResultSerializer.INSTANCE;
    }
}
