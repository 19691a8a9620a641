package unnamed;

/**
 * Gives the shared serializer instance for this type; each call returns the same object.
 */
public final class SerializerHolder12 {
    public final ky2 serializer() {
        return MessageStartSerializer.INSTANCE;
    }
}
