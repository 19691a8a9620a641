package unnamed;

@ClassReference
public final class xr6 implements MethodRequest {
    public static final SubscribeRequestCompanion Companion = new SubscribeRequestCompanion();
    public final ProgressParams params;
    public final ValueWrapper2 method;

    /**
     * n is the mask of fields that were present when deserializing. Bit 0 (params) is required.
     * Bit 1 (method) is optional and defaults to ResourcesSubscribe.
     */
    public xr6(final int n, final ProgressParams params, final ValueWrapper2 method) {
        if (1 != (n & 0x1)) {
            CoroutineUtils.throwMissingFields(n, 1, SubscribeRequestSerializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFields always throws.
            throw null;
        }
        this.params = params;
        if ((n & 0x2) == 0x0) {
            this.method = KnownMethod.ResourcesSubscribe;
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
        if (!(o instanceof xr6)) {
            return false;
        }
        final xr6 other = (xr6)o;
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
        return "SubscribeRequest(params=" + this.params + ")";
    }
}
