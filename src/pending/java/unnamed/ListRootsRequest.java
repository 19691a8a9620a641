/*
 * Serializable request holding optional params and a method that defaults to RootsList. Equality,
 * hashing and toString look only at params, so two requests whose methods differ still compare
 * equal and hash alike.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ListRootsRequest implements MethodRequest {
    public final RequestParamsType params;
    public final ValueWrapper2 method;

    @Override
    public final RequestParamsType getParams() {
        return this.params;
    }

    @Override
    public final ValueWrapper2 getMethod() {
        return this.method;
    }

    public static final SerializerHolder6 Companion = new SerializerHolder6();

    // Bits of mask tell which properties were supplied; a missing method falls back to RootsList.
    public ListRootsRequest(int mask, RequestParamsType params, ValueWrapper2 method) {
        // A missing params becomes null even if an argument was passed.
        this.params = (mask & 1) == 0 ? null : params;
        // Example: mask 1 keeps the passed params but drops the passed method and stores
        // RootsList, while mask 3 keeps both.
        if ((mask & 2) == 0) {
            this.method = KnownMethod.RootsList;
            return;
        }
        this.method = method;
    }

    @Override
    public final int hashCode() {
        // The method is left out of the hash, which keeps it consistent with equals; a null params
        // hashes to 0.
        RequestParamsType params = this.params;
        return params == null ? 0 : params.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListRootsRequest)) {
            return false;
        } else {
            ListRootsRequest request = (ListRootsRequest) other;
            return Objects2.equal(this.params, request.params);
        }
    }

    @Override
    public final String toString() {
        return "ListRootsRequest(params=" + this.params + ')';
    }
}
