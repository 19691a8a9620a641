/*
 * Represents a resources-unsubscribe request built from decoded fields, with the method defaulting
 * to KnownMethod.ResourcesUnsubscribe when it is absent. Equality, hashing and toString use only
 * params.
 */
package unnamed;

@ClassReference
public final class UnsubscribeRequest implements MethodRequest {
    public static final UnsubscribeRequestCompanion Companion = new UnsubscribeRequestCompanion();
    public final ProgressParams params;
    public final ValueWrapper2 method;

    /**
     * n is a presence mask: bit 1 for params, which is required, and bit 2 for method; for example
     * n = 1 gives the default method, while n = 0 or n = 2 reports the missing fields.
     */
    public UnsubscribeRequest(final int n, final ProgressParams params, final ValueWrapper2 method) {
        if (1 != (n & 0x1)) {
            CoroutineUtils.throwMissingFields(n, 1, UnsubscribeRequestSerializer.INSTANCE.getDescriptor());
            // throw null guarantees construction stops here even if the helper returns.
            throw null;
        }
        this.params = params;
        if ((n & 0x2) == 0x0) {
            this.method = KnownMethod.ResourcesUnsubscribe;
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
        if (!(o instanceof UnsubscribeRequest)) {
            return false;
        }
        final UnsubscribeRequest unsubscribeRequest = (UnsubscribeRequest)o;
        // The method is not compared, so two requests with equal params are equal whatever their
        // methods, matching hashCode.
        return FlowUtils.areEqual(this.params, unsubscribeRequest.params);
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
        return "UnsubscribeRequest(params=" + this.params + ")";
    }
}
