package unnamed;

/**
 * Exposes the shared ItemSerializer instance.
 */
public final class SerializerProvider9 {

    public final KSerializer serializer() {
        return ItemSerializer.instance;
    }

}
