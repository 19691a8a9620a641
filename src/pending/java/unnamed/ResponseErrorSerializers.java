/*
 * serializer() returns the shared UrlSerializer.instance as the KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseErrorSerializers {

    public final KSerializer serializer() {
        return UrlSerializer.instance;
    }

}
