/*
 * Returns the shared ValueSerializer.INSTANCE as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerProvider {
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
