package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ElicitRequestFormParams} exposing its serializer.
 */
public final class ElicitRequestFormParamsCompanion {
    public final KSerializer serializer() {
        return ElicitRequestFormParamsSerializer.INSTANCE;
    }
}
