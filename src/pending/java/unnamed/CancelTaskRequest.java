/*
 * Holds a task-cancel request built from decoded input, where a bit mask says which fields were
 * present. The constructor requires params and falls back to KnownMethod.TasksCancel when method
 * is absent. Equality, hashing and the string form use only params, so two requests that differ
 * only in method compare equal.
 */
package unnamed;

@ClassReference
public final class CancelTaskRequest implements MethodRequest {
    public static final CancelTaskRequestCompanion Companion = new CancelTaskRequestCompanion();

    public final CancelTaskRequestParams params;

    public final ValueWrapper2 method;

    // seen: bit mask of the fields present in the decoded input
    public CancelTaskRequest(int seen, CancelTaskRequestParams params, ValueWrapper2 method) {
        // Bit 1 marks params as present; without it the missing-fields helper reports against the
        // serializer's descriptor.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, CancelTaskRequestSerializer.INSTANCE.descriptor());
            // Never reached; the preceding call is expected to throw.
            throw null;
        }
        this.params = params;
        // For example, seen = 1 means method was absent, so the default applies, while seen = 3
        // keeps the decoded method.
        if ((seen & 2) == 0) {
            this.method = KnownMethod.TasksCancel;
        } else {
            this.method = method;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CancelTaskRequest)) return false;
        CancelTaskRequest that = (CancelTaskRequest) obj;
        // method is not compared here, which keeps equals consistent with hashCode.
        if (!Objects2.areEqual(this.params, that.params)) return false;
        return true;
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
        String base = "CancelTaskRequest(";
        String str = ")";
        return base + "params=" + this.params + str;
    }
}
