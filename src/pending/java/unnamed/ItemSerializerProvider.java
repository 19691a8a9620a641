/*
 * Returns the shared GetTaskResultSerializer instance on every call and keeps no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ItemSerializerProvider {

    public final KSerializer serializer() {
        return GetTaskResultSerializer.INSTANCE;
    }
}
