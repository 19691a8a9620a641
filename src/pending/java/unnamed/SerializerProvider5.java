package unnamed;

public final class SerializerProvider5 {
    public final ValueSerializer serializer() {
        // The serializer is created lazily once and then reused.
        return (ValueSerializer) LazySerializerHolder.serializer.getValue();
    }
}
