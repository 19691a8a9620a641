package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link r83} (the prompts/list request) exposing its serializer.
 */
public final class ListPromptsRequestCompanion {
    public final KSerializer serializer() {
        return ListPromptsRequestSerializer.INSTANCE;
    }
}
