package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link CancelTaskRequestParams} exposing its serializer.
 */
public final class CancelTaskRequestParamsCompanion {
    public final KSerializer serializer() {
        return CancelTaskRequestParamsSerializer.INSTANCE;
    }
}
