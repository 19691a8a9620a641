/*
 * serializer() reads the KSerializer held by Availability's serializer delegate and casts it on
 * each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) Availability.serializer$delegate.getValue();
    }
}
