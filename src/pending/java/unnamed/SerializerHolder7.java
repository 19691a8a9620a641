/*
 * Returns the shared ModelSerializer.INSTANCE as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }

}
