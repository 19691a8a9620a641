package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link p35} exposing its serializer.
 */
public final class PingRequestCompanion {
    public final KSerializer serializer() {
        return PingRequestSerializer.INSTANCE;
    }
}
