package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ToolExecution} exposing its serializer.
 */
public final class ToolExecutionCompanion {
    public final KSerializer serializer() {
        return ToolExecutionSerializer.INSTANCE;
    }
}
