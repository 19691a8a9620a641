/*
 * Returns the value of the lazy SourceType.serializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) SourceType.serializer.getValue();
    }
}
