/*
 * Returns the shared ListRootsRequestSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return ListRootsRequestSerializer.INSTANCE;
    }
}
