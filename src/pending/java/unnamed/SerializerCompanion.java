package unnamed;

public final class SerializerCompanion {
    public final ValueSerializer serializer() {
        // Always returns the same shared serializer instance.
        return GeneratedSerializer.INSTANCE;
    }
}
