package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess4 {
    /**
     * Hands back the single shared serializer instance for this type.
     */
    public final KSerializer serializer() {
        return TargetSerializer.INSTANCE;
    }
}
