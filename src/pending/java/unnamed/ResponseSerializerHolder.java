package unnamed;

/**
 * Supplies the serializer that this holder maps to its type.
 */
public final class ResponseSerializerHolder {
    public final TypeSerializer serializer() {
        return CreateTaskResultSerializer.INSTANCE;
    }
}
