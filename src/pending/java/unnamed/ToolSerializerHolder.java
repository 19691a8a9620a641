package unnamed;

public final class ToolSerializerHolder {
    /**
     * Supplies the serializer that this holder maps to its type.
     */
    public final TypeSerializer serializer() {
        return ListResourceTemplatesRequestSerializer.INSTANCE;
    }
}
