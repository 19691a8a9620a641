package unnamed;

public final class SerializerCompanion7 {

    /**
     * Always returns the shared serializer instance.
     */
    public final SerializerHandle serializer() {
        return SerializerImpl.INSTANCE;
    }

}
