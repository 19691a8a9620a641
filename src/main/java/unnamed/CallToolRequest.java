package unnamed;

/**
 * The tools/call request: the tool's name and arguments in params; method defaults to tools/call.
 */
public final class CallToolRequest implements MethodRequest {
    public final CallToolParams params;
    public final ValueWrapper2 method;

    public CallToolRequest(CallToolParams params) {
        this.params = params;
        this.method = KnownMethod.ToolsCall;
    }

    /** Deserialization constructor: bit 1 params (required), bit 2 method. */
    public CallToolRequest(int seen, CallToolParams params, ValueWrapper2 method) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, CallToolRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        this.method = (seen & 2) == 0 ? KnownMethod.ToolsCall : method;
    }

    @Override
    public final ValueWrapper2 getMethod() {
        return this.method;
    }

    @Override
    public final RequestParamsType getParams() {
        return this.params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CallToolRequest && this.params.equals(((CallToolRequest) other).params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "CallToolRequest(params=" + this.params + ")";
    }
}
