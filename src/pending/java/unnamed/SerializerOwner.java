/*
 * Returns the shared TitledMultiSelectEnumSchemaSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerOwner {
    public final KSerializer serializer() {
        return TitledMultiSelectEnumSchemaSerializer.INSTANCE;
    }
}
