/*
 * Hands out the shared CreateTaskResultSerializer instance as a kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ResponseSerializerHolder {
    public final KSerializer serializer() {
        return CreateTaskResultSerializer.INSTANCE;
    }
}
