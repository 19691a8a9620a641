/*
 * Returns the serializer object held in ProgressSerializerHolder.INSTANCE, so callers share one
 * serializer rather than building their own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProgressSerializerProvider {
    public final KSerializer serializer() {
        return ProgressSerializerHolder.INSTANCE;
    }
}
