/*
 * Returns the shared Serializer17 instance from its serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder17 {

    public final KSerializer serializer() {
        return Serializer17.INSTANCE;
    }
}
