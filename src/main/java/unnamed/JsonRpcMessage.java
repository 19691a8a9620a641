package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Any JSON-RPC 2.0 message exchanged with an MCP server: a request, a notification, a response or
 * an error. The transports read and write it with {@link #serializer()}.
 */
public interface JsonRpcMessage {
    static KSerializer<JsonRpcMessage> serializer() {
        return JsonRpcMessageSerializer.INSTANCE;
    }
}
