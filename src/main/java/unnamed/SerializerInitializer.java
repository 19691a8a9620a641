package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds, by kind, the serializers of singleton MCP messages: kind 15 is the serializer of the empty
 * JSON-RPC message ({@link JsonRpcEmptyMessage}), written as an empty object.
 */
public final class SerializerInitializer implements ValueSource {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 15:
                return new ObjectSerializer("io.modelcontextprotocol.kotlin.sdk.types.JSONRPCEmptyMessage", JsonRpcEmptyMessage.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
