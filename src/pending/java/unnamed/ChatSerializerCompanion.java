package unnamed;

public final class ChatSerializerCompanion {
    public final ky2 serializer() {
        return ChatSerializer.INSTANCE;
    }
}
