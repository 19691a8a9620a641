/*
 * Returns the shared ToolDefinitionSerializer instance as this provider's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider2 {
    public final KSerializer serializer() {
        return ToolDefinitionSerializer.INSTANCE;
    }
}
