package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ServerCapabilities} exposing its serializer.
 */
public final class ServerCapabilitiesCompanion {
    public final KSerializer serializer() {
        return ServerCapabilitiesSerializer.INSTANCE;
    }
}
