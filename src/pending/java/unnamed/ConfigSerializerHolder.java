/*
 * serializer() hands back the single GetTaskRequestParamsSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return GetTaskRequestParamsSerializer.INSTANCE;
    }
}
