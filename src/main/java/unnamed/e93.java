package unnamed;

/**
 * A resources/list request: the optional paging params and the method, which is always "resources/list"
 * unless decoding found another value.
 */
public final class e93 {
    public static final ListResourcesRequestCompanion Companion = new ListResourcesRequestCompanion();
    public static final ValueWrapper2 METHOD = KnownMethod.ResourcesList;
    public final Cursor4 cursor;
    public final Object method;

    /** Decoding form: bit 1 params, bit 2 method; a missing method is resources/list. */
    public e93(int seen, Cursor4 cursor, Object method) {
        this.cursor = (seen & 1) == 0 ? null : cursor;
        this.method = (seen & 2) == 0 ? METHOD : method;
    }

    public e93(Cursor4 cursor) {
        this.cursor = cursor;
        this.method = METHOD;
    }

    public e93() {
        this(null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof e93 && java.util.Objects.equals(cursor, ((e93) other).cursor)
                && java.util.Objects.equals(method, ((e93) other).method));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cursor, method);
    }

    @Override
    public String toString() {
        return "ListResourcesRequest(params=" + cursor + ", method=" + method + ")";
    }
}
