/*
 * Returns the serializer held in ComponentSerializers.serializerLazy, read from the lazy value on
 * each call and cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ComponentSerializerHolder {

    public final KSerializer serializer() {
        return (KSerializer) ComponentSerializers.serializerLazy.getValue();
    }

}
