package unnamed;

/**
 * The resources/templates/list request: optional paging params (the cursor) and the method, which
 * defaults to resources/templates/list.
 */
public final class ListResourceTemplatesRequest {
    public final Cursor4 params;
    public final ValueWrapper2 method;

    public ListResourceTemplatesRequest(Cursor4 params) {
        this.params = params;
        this.method = KnownMethod.ResourcesTemplatesList;
    }

    /** Deserialization constructor: bit 1 params, bit 2 method; both optional. */
    public ListResourceTemplatesRequest(int seen, Cursor4 params, ValueWrapper2 method) {
        this.params = (seen & 1) == 0 ? null : params;
        this.method = (seen & 2) == 0 ? KnownMethod.ResourcesTemplatesList : method;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ListResourceTemplatesRequest && Objects2.areEqual(this.params, ((ListResourceTemplatesRequest) other).params);
    }

    @Override
    public final int hashCode() {
        return this.params == null ? 0 : this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "ListResourceTemplatesRequest(params=" + this.params + ")";
    }
}
