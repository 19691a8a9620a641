/*
 * Hands out the shared ListResourceTemplatesRequestSerializer instance as a kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ToolSerializerHolder {
    public final KSerializer serializer() {
        return ListResourceTemplatesRequestSerializer.INSTANCE;
    }
}
