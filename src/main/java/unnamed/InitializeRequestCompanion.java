package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link InitializeRequest} exposing its serializer.
 */
public final class InitializeRequestCompanion {
    public final KSerializer serializer() {
        return InitializeRequestSerializer.INSTANCE;
    }
}
