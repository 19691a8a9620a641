/*
 * Supplies ThinkingConfigSerializer.INSTANCE as its serializer, returning that same shared object
 * on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return ThinkingConfigSerializer.INSTANCE;
    }
}
