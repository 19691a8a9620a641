package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Parameter (a tool parameter's JSON schema): hands out its serializer.
 */
public final class ParameterCompanion {
    /**
     * This always returns the one ToolParameterSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return ToolParameterSerializer.INSTANCE;
    }
}
