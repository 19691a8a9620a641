package unnamed;

/**
 * Returns the fixed ResponseCreated serializer instance.
 */
public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return ResponseCreatedSerializer.INSTANCE;
    }
}
