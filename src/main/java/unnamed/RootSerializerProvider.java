/*
 * Returns the shared GoogleFunctionCallingConfigSerializer instance on every call and keeps no
 * state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RootSerializerProvider {

    public final KSerializer serializer() {
        return GoogleFunctionCallingConfigSerializer.INSTANCE;
    }
}
