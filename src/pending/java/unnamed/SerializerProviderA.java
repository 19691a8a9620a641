/*
 * Accessor returning the shared ProviderSerializerA instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderA {
    public final KSerializer serializer() {
        return ProviderSerializerA.INSTANCE;
    }
}
