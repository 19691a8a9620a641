package unnamed;

public final class SerializerProvider10 {

    /**
     * Returns a shared serializer instance.
     */
    public final ky2 serializer() {
        return rn7.a;
    }
}
