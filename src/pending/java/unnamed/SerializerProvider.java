package unnamed;

public final class SerializerProvider {
    /**
     * Always returns ProvidedSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
