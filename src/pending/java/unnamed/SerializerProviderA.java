package unnamed;

public final class SerializerProviderA {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ky2 serializer() {
        return ProviderSerializerA.INSTANCE;
    }
}
