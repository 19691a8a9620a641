package unnamed;

/**
 * Returns the shared ResponseInputContentSerializer instance.
 */
public final class SerializerProvider15 {
    public final KSerializer serializer() {
        return ResponseInputContentSerializer.INSTANCE;
    }
}
