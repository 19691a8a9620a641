/*
 * Supplies the shared MessageStartSerializer instance as a kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {
    public final KSerializer serializer() {
        return MessageStartSerializer.INSTANCE;
    }
}
