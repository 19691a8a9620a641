package unnamed;

public final class MessageSerializerHolder {
    public final ky2 serializer() {
        // Always returns the shared MessageSerializer instance.
        return MessageSerializer.INSTANCE;
    }
}
