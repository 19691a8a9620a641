package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The MCP logging/setLevel request: the client asks the server to send log messages at or above
 * the given level.
 */
@Serializable
public final class SetLevelRequest implements MethodRequest {
    public static final SetLevelRequestCompanion Companion = new SetLevelRequestCompanion();
    public final SetLevelParams params;
    public final ValueWrapper2 method;

    /**
     * seen is the mask of fields that were present when deserializing. Bit 0 (params) is required.
     * Bit 1 (method) is optional and defaults to LoggingSetLevel.
     */
    public SetLevelRequest(int seen, SetLevelParams params, ValueWrapper2 method) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, SetLevelRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        if ((seen & 2) == 0) {
            this.method = KnownMethod.LoggingSetLevel;
        } else {
            this.method = method;
        }
    }

    public SetLevelRequest(SetLevelParams params) {
        this(1, params, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLevelRequest)) {
            return false;
        }
        // Equality and the hash use only params, as for the other requests.
        return FlowUtils.areEqual(this.params, ((SetLevelRequest) other).params);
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
        return "SetLevelRequest(params=" + this.params + ")";
    }
}
