package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link xr6} exposing its serializer.
 */
public final class SubscribeRequestCompanion {
    public final KSerializer serializer() {
        return SubscribeRequestSerializer.Instance;
    }
}
