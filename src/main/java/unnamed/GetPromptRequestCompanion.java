package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link q72} exposing its serializer.
 */
public final class GetPromptRequestCompanion {
    public final KSerializer serializer() {
        return GetPromptRequestSerializer.Instance;
    }
}
