package unnamed;

/**
 * This always returns the same shared serializer instance.
 */
public final class SerializerProvider6 {
    public final ValueSerializer serializer() {
        return OptionSerializer.INSTANCE;
    }
}
