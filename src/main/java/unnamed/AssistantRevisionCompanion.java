package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of AssistantRevision: hands out its serializer.
 */
public final class AssistantRevisionCompanion {
    public final KSerializer serializer() {
        // Every call returns the same shared serializer instance.
        return AssistantRevisionSerializer.INSTANCE;
    }
}
