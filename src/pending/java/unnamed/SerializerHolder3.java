package unnamed;

public final class SerializerHolder3 {
    public final SerialCodec serializer() {
        // Always hands back the same shared serializer instance.
        return ResultSerializer.INSTANCE;
    }
}
