package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link UnsubscribeRequest} exposing its serializer.
 */
public final class UnsubscribeRequestCompanion {
    public final KSerializer serializer() {
        return UnsubscribeRequestSerializer.Instance;
    }
}
