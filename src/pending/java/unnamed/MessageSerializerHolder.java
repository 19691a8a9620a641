/*
 * serializer() hands back the single MessageSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessageSerializerHolder {
    public final KSerializer serializer() {
        return MessageSerializer.INSTANCE;
    }
}
