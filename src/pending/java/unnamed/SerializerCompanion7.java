/*
 * Returns the single SerializerImpl.INSTANCE as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {

    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }

}
