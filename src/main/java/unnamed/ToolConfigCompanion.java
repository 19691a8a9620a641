package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ToolConfig: hands out its serializer.
 */
public final class ToolConfigCompanion {
    public final KSerializer serializer() {
        // Every call returns the same shared serializer instance.
        return ToolConfigSerializer.INSTANCE;
    }
}
