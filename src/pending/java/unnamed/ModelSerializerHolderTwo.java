/*
 * Returns the value of the lazy ServerScope.serializer, cast to KSerializer, on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ModelSerializerHolderTwo {
    public final KSerializer serializer() {
        return (KSerializer) ServerScope.serializer.getValue();
    }
}
