/*
 * Hands out the shared TypeValueSerializer.INSTANCE from its serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerHolder {
    public final KSerializer serializer() {
        return TypeValueSerializer.INSTANCE;
    }
}
