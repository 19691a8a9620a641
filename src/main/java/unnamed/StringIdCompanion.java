package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link StringId} exposing its serializer.
 */
public final class StringIdCompanion {
    public final KSerializer serializer() {
        // Always hands back the one shared serializer instance.
        return StringIdSerializer.INSTANCE;
    }
}
