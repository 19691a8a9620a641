package unnamed;

/**
 * Exposes the serializer used for this payload type.
 */
public final class GroqErrorPayload {
    public final KSerializer serializer() {
        return GroqErrorPayloadSerializer.INSTANCE;
    }
}
