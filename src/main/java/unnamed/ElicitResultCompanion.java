package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ElicitResult} exposing its serializer.
 */
public final class ElicitResultCompanion {
    public final KSerializer serializer() {
        return ElicitResultSerializer.INSTANCE;
    }
}
