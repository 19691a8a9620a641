/*
 * Returns the shared ChatSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatSerializerHolder {
    public final KSerializer serializer() {
        return ChatSerializer.INSTANCE;
    }
}
