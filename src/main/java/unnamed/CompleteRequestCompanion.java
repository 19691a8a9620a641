package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link kt0} (the MCP CompleteRequest) exposing its serializer.
 */
public final class CompleteRequestCompanion {
    public final KSerializer serializer() {
        return CompleteRequestSerializer.INSTANCE;
    }
}
