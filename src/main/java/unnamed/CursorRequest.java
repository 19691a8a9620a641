package unnamed;

/**
 * A tools/list request: the optional paging params and the method, which is always "tools/list"
 * unless decoding found another value.
 */
public final class CursorRequest {
    public static final ValueWrapper2 METHOD = KnownMethod.ToolsList;
    public final Cursor4 cursor;
    public final Object method;

    /** Decoding form: bit 1 params, bit 2 method; a missing method is tools/list. */
    public CursorRequest(int seen, Cursor4 cursor, Object method) {
        this.cursor = (seen & 1) == 0 ? null : cursor;
        this.method = (seen & 2) == 0 ? METHOD : method;
    }

    public CursorRequest(Cursor4 cursor) {
        this.cursor = cursor;
        this.method = METHOD;
    }

    public CursorRequest() {
        this(null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CursorRequest && java.util.Objects.equals(cursor, ((CursorRequest) other).cursor)
                && java.util.Objects.equals(method, ((CursorRequest) other).method));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cursor, method);
    }

    @Override
    public String toString() {
        return "ListToolsRequest(params=" + cursor + ", method=" + method + ")";
    }
}
