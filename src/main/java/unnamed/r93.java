package unnamed;

/**
 * A tasks/list request: the optional paging params and the method, which is always "tasks/list"
 * unless decoding found another value.
 */
public final class r93 {
    public static final ListTasksRequestCompanion Companion = new ListTasksRequestCompanion();
    public static final ValueWrapper2 METHOD = KnownMethod.TasksList;
    public final Cursor4 cursor;
    public final Object method;

    /** Decoding form: bit 1 params, bit 2 method; a missing method is tasks/list. */
    public r93(int seen, Cursor4 cursor, Object method) {
        this.cursor = (seen & 1) == 0 ? null : cursor;
        this.method = (seen & 2) == 0 ? METHOD : method;
    }

    public r93(Cursor4 cursor) {
        this.cursor = cursor;
        this.method = METHOD;
    }

    public r93() {
        this(null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof r93 && java.util.Objects.equals(cursor, ((r93) other).cursor)
                && java.util.Objects.equals(method, ((r93) other).method));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cursor, method);
    }

    @Override
    public String toString() {
        return "ListTasksRequest(params=" + cursor + ", method=" + method + ")";
    }
}
