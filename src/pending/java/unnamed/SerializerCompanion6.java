package unnamed;

public final class SerializerCompanion6 {
    public final TypeSerializer serializer() {
        return GenerateContentRequestSerializer.INSTANCE;
    }
}
