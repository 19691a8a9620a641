package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link r93} (the tasks/list request) exposing its serializer.
 */
public final class ListTasksRequestCompanion {
    public final KSerializer serializer() {
        return ListTasksRequestSerializer.INSTANCE;
    }
}
