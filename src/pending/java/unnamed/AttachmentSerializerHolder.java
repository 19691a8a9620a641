package unnamed;

public final class AttachmentSerializerHolder {
    /**
     * Supplies the serializer that this holder maps to its type.
     */
    public final TypeSerializer serializer() {
        return ChatCompletionChunkSerializer.INSTANCE;
    }
}
