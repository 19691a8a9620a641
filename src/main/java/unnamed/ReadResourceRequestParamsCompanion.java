package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ReadResourceRequestParams} exposing its serializer.
 */
public final class ReadResourceRequestParamsCompanion {
    public final KSerializer serializer() {
        return ReadResourceRequestParamsSerializer.INSTANCE;
    }
}
