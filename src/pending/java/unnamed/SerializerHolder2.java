package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the shared HolderSerializer instance.
     */
    public final ValueSerializer serializer() {
        return HolderSerializer.instance;
    }
}
