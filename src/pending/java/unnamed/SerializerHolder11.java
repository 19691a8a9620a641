/*
 * Returns the single SerializerHolder11Serializer instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {

    public final KSerializer serializer() {
        return SerializerHolder11Serializer.INSTANCE;
    }
}
