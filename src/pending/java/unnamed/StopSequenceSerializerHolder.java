package unnamed;

public final class StopSequenceSerializerHolder {
    public final KSerializer serializer() {
        // Returns UsageDeltaSerializer, as written.
        return UsageDeltaSerializer.INSTANCE;
    }
}
