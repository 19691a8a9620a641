/*
 * Returns the shared ResourceSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class TokenSerializerHolder {
    public final KSerializer serializer() {
        return ResourceSerializer.INSTANCE;
    }
}
