package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The MCP completion/complete request: asks the server for completion options of a prompt or
 * resource-template argument.
 */
@Serializable
public final class kt0 implements MethodRequest {
    public static final CompleteRequestCompanion Companion = new CompleteRequestCompanion();
    public final CompleteRequestParams params;
    public final ValueWrapper2 method;

    /**
     * seen is the mask of fields that were present when deserializing. Bit 0 (params) is required.
     * Bit 1 (method) is optional and defaults to CompletionComplete.
     */
    public kt0(int seen, CompleteRequestParams params, ValueWrapper2 method) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, CompleteRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        if ((seen & 2) == 0) {
            this.method = KnownMethod.CompletionComplete;
        } else {
            this.method = method;
        }
    }

    public kt0(CompleteRequestParams params) {
        this(1, params, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof kt0)) {
            return false;
        }
        // Equality and the hash use only params, as for the other requests.
        return FlowUtils.areEqual(this.params, ((kt0) other).params);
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
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "CompleteRequest(params=" + this.params + ")";
    }
}
