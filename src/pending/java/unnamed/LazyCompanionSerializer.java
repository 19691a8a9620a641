/*
 * Serializer accessor that reads the value held by LazySerializerHolder.lazySerializer and casts
 * it to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazyCompanionSerializer {
    public final KSerializer serializer(){
        return (KSerializer) LazySerializerHolder.lazySerializer.getValue();
    }
}
