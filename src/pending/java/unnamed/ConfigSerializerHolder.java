package unnamed;

public final class ConfigSerializerHolder {
    public final ky2 serializer() {
        // Always returns the same shared serializer.
        return ConfigSerializer.INSTANCE;
    }
}
