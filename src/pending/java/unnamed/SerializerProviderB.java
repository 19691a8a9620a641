/*
 * Accessor returning the shared ProviderSerializerB instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderB {
    public final KSerializer serializer() {
        return ProviderSerializerB.INSTANCE;
    }
}
