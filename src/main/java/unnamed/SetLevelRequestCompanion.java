package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link SetLevelRequest} (the MCP SetLevelRequest) exposing its serializer.
 */
public final class SetLevelRequestCompanion {
    public final KSerializer serializer() {
        return SetLevelRequestSerializer.INSTANCE;
    }
}
