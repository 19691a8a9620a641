package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link CreateMessageRequestParams} exposing its serializer.
 */
public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return CreateMessageRequestParamsSerializer.instance;
    }
}
