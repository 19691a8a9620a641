package unnamed;

/**
 * Companion that hands out the shared serializer instance.
 */
public final class ModelSerializerCompanion {
    public final ky2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
