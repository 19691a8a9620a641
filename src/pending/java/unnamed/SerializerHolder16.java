/*
 * Returns the shared Serializer16 instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder16 {
    public final KSerializer serializer() {
        return Serializer16.INSTANCE;
    }
}
