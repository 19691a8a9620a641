package unnamed;

public final class MessageSerializerHolder {
    /**
     * Supplies the serializer that this holder maps to its type.
     */
    public final TypeSerializer serializer() {
        return SetLevelRequestSerializer.INSTANCE;
    }
}
