package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link o71} (the MCP CreateMessageRequest) exposing its serializer.
 */
public final class CreateMessageRequestCompanion {
    public final KSerializer serializer() {
        return CreateMessageRequestSerializer.INSTANCE;
    }
}
