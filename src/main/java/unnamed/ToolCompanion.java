package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Tool: its serializer.
 */
public final class ToolCompanion {
    public final KSerializer serializer() {
        return ToolSerializer.INSTANCE;
    }
}
