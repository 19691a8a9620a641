package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link RequestMeta} exposing its serializer.
 */
public final class RequestMetaCompanion {
    public final KSerializer serializer() {
        return RequestMetaSerializer.INSTANCE;
    }
}
