/*
 * Returns the KSerializer held by ArgumentKind's lazily computed value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return (KSerializer)ArgumentKind.lazyValue.getValue();
    }
}
