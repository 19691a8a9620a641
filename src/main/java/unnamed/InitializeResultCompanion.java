package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link InitializeResult} exposing its serializer.
 */
public final class InitializeResultCompanion {
    public final KSerializer serializer() {
        return InitializeResultSerializer.INSTANCE;
    }
}
