package unnamed;

@ClassReference
public final class q72 implements MethodRequest {
    public static final GetPromptRequestCompanion Companion = new GetPromptRequestCompanion();
    public final GetPromptRequestParams params;
    public final ValueWrapper2 method;

    /**
     * n is the mask of fields that were present when deserializing. Bit 0 (params) is required.
     * Bit 1 (method) is optional and defaults to PromptsGet.
     */
    public q72(final int n, final GetPromptRequestParams params, final ValueWrapper2 method) {
        if (1 != (n & 0x1)) {
            CoroutineUtils.throwMissingFields(n, 1, GetPromptRequestSerializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFields always throws.
            throw null;
        }
        this.params = params;
        if ((n & 0x2) == 0x0) {
            this.method = KnownMethod.PromptsGet;
        }
        else {
            this.method = method;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof q72)) {
            return false;
        }
        final q72 other = (q72)o;
        // Equality and the hash use only params; method is ignored, so two requests that differ
        // only in method are equal.
        return FlowUtils.areEqual(this.params, other.params);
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
        return "GetPromptRequest(params=" + this.params + ")";
    }
}
