/*
 * Returns the shared ModelSerializerImpl.INSTANCE whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion2 {
    public final KSerializer serializer() {
        return ModelSerializerImpl.INSTANCE;
    }
}
