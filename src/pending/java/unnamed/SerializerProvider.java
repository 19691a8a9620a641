/*
 * Hands out one shared serializer object, the same instance on every call, with no per-call state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Always returns ProvidedSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
