/*
 * Hands out the shared CompanionTargetSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KSerializerHolder {
    public final KSerializer serializer() {
        return CompanionTargetSerializer.INSTANCE;
    }
}
