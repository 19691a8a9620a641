/*
 * Returns the shared ItemSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerCompanion {
    public final KSerializer serializer() {
        return ItemSerializer.instance;
    }
}
