/*
 * JSON-RPC response message holding a request id, a result and the protocol version, which
 * defaults to "2.0". The serializer constructor fills result and version with defaults when they
 * are absent. Equality and hashing use only id and result, so jsonrpc never affects them.
 */
package unnamed;

@SerialMarker
public final class JsonRpcResponse implements JsonRpcMessage {
    public static final JsonRpcResponseCompanion Companion = new JsonRpcResponseCompanion();
    public final SerializableInput id;
    public final ToolResult result;
    public final String jsonrpc;

    /**
     * Bit 0 of i (id) is required; bit 1 marks result and bit 2 marks jsonrpc as present. For
     * example, i = 1 gives an EmptyResult and "2.0", while i = 0 reports missing fields.
     */
    public JsonRpcResponse(int i, SerializableInput serializableInput, ToolResult toolResult, String str) {
        if (1 != (i & 1)) {
            Parser.missingFields(i, 1, JsonRpcResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = serializableInput;
        if ((i & 2) == 0) {
            this.result = new EmptyResult();
        } else {
            this.result = toolResult;
        }
        if ((i & 4) == 0) {
            this.jsonrpc = "2.0";
        } else {
            this.jsonrpc = str;
        }
    }

    public JsonRpcResponse(SerializableInput id, ToolResult result) {
        id.getClass();
        this.id = id;
        this.result = result;
        this.jsonrpc = "2.0";
    }

    /**
     * Builds a new response with a different id and the same result; jsonrpc is reset to "2.0"
     * rather than copied.
     */
    public static JsonRpcResponse copyWithId(JsonRpcResponse jsonRpcResponse, SerializableInput serializableInput) {
        ToolResult result = jsonRpcResponse.result;
        serializableInput.getClass();
        result.getClass();
        return new JsonRpcResponse(serializableInput, result);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonRpcResponse)) {
            return false;
        }
        JsonRpcResponse jsonRpcResponse = (JsonRpcResponse) other;
        if (!Objects2.areEqual(this.id, jsonRpcResponse.id) || !Objects2.areEqual(this.result, jsonRpcResponse.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.result.hashCode() + (this.id.hashCode() * 31);
    }

    /**
     * The label reads JSONRPCResponse and leaves out jsonrpc.
     */
    public final String toString() {
        return "JSONRPCResponse(id=" + this.id + ", result=" + this.result + ")";
    }
}
