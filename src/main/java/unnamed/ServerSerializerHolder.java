package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ElicitRequest} exposing its serializer.
 */
public final class ServerSerializerHolder {
    public final KSerializer serializer() {
        return ElicitRequestSerializer.INSTANCE;
    }
}
