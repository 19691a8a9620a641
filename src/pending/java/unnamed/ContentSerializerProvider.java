package unnamed;

public final class ContentSerializerProvider {

    /**
     * Returns a shared serializer instance.
     */
    public final ky2 serializer() {
        return ro3.a;
    }
}
