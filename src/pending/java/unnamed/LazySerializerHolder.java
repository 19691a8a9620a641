package unnamed;

public final class LazySerializerHolder {
    public final ky2 serializer() {
        // Reads the serializer from Availability on every call.
        return (ky2) Availability.serializer.getValue();
    }
}
