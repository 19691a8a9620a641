package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link z72} exposing its serializer.
 */
public final class GetTaskPayloadRequestCompanion {
    public final KSerializer serializer() {
        return GetTaskPayloadRequestSerializer.Instance;
    }
}
