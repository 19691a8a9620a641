package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return OutputItemSerializer.INSTANCE;
    }
}
