package unnamed;

public final class ImageSerializerHolder {
    /**
     * Supplies the serializer that this holder maps to its type.
     */
    public final TypeSerializer serializer() {
        return ListToolsRequestSerializer.INSTANCE;
    }
}
