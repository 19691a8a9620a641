/*
 * serializer() reads StreamEvent.lazySerializer through getValue() and casts the result to
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerLazyHolder2 {
    public final KSerializer serializer() {
        return (KSerializer)StreamEvent.lazySerializer.getValue();
    }
}
