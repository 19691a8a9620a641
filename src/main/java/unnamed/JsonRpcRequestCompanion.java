package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion object of the sealed notification type {@link JsonRpcRequest}: its serializer picks the
 * concrete notification by the JSON "method" field.
 */
public final class JsonRpcRequestCompanion {
    public static final JsonRpcRequestCompanion INSTANCE = new JsonRpcRequestCompanion();

    private JsonRpcRequestCompanion() {
    }

    public final KSerializer serializer() {
        return SealedTypeSerializer.INSTANCE;
    }
}
