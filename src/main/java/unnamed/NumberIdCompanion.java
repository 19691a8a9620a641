package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link NumberId} exposing its serializer.
 */
public final class NumberIdCompanion {
    public final KSerializer serializer() {
        // Always the same serializer instance, never a new one per call.
        return NumberIdSerializer.INSTANCE;
    }
}
