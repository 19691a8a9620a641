/*
 * Returns the single shared ImageContentSerializer instance whenever a KSerializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return ImageContentSerializer.INSTANCE;
    }
}
