/*
 * Returns the shared HolderSerializer instance as the serializer for this holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return HolderSerializer.instance;
    }
}
