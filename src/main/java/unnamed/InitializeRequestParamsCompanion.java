package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link InitializeRequestParams} exposing its serializer.
 */
public final class InitializeRequestParamsCompanion {
    public final KSerializer serializer() {
        return InitializeRequestParamsSerializer.INSTANCE;
    }
}
