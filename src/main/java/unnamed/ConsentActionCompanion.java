package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ConsentAction} (the MCP ElicitResult.Action) exposing its enum serializer.
 */
public final class ConsentActionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ConsentAction.SERIALIZER.getValue();
    }
}
