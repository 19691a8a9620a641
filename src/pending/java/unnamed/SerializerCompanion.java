package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return GeneratedSerializer.INSTANCE;
    }
}
