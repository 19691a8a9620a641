package unnamed;

/**
 * Returns the shared ModelSerializer3 instance.
 */
public final class ModelSerializerProvider3 {
    public final KSerializer serializer() {
        return ModelSerializer3.INSTANCE;
    }
}
