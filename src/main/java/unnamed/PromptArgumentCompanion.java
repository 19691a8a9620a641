package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link PromptArgument} exposing its serializer.
 */
public final class PromptArgumentCompanion {
    public final KSerializer serializer() {
        return PromptArgumentSerializer.INSTANCE;
    }
}
