package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The MCP sampling/createMessage request: the server asks the client to sample its LLM with the
 * given messages (the client decides whether and with which model).
 */
@Serializable
public final class o71 implements MethodRequest {
    public static final CreateMessageRequestCompanion Companion = new CreateMessageRequestCompanion();
    public final CreateMessageRequestParams params;
    public final ValueWrapper2 method;

    /**
     * seen is the mask of fields that were present when deserializing. Bit 0 (params) is required.
     * Bit 1 (method) is optional and defaults to SamplingCreateMessage.
     */
    public o71(int seen, CreateMessageRequestParams params, ValueWrapper2 method) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, CreateMessageRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        if ((seen & 2) == 0) {
            this.method = KnownMethod.SamplingCreateMessage;
        } else {
            this.method = method;
        }
    }

    public o71(CreateMessageRequestParams params) {
        this(1, params, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof o71)) {
            return false;
        }
        // Equality and the hash use only params, as for the other requests.
        return FlowUtils.areEqual(this.params, ((o71) other).params);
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
        return "CreateMessageRequest(params=" + this.params + ")";
    }
}
