package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link e93} (the resources/list request) exposing its serializer.
 */
public final class ListResourcesRequestCompanion {
    public final KSerializer serializer() {
        return ListResourcesRequestSerializer.INSTANCE;
    }
}
