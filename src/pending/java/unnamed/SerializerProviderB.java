package unnamed;

public final class SerializerProviderB {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ky2 serializer() {
        return ProviderSerializerB.INSTANCE;
    }
}
