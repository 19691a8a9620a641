package unnamed;

/**
 * A prompts/list request: the optional paging params and the method, which is always "prompts/list"
 * unless decoding found another value.
 */
public final class r83 {
    public static final ListPromptsRequestCompanion Companion = new ListPromptsRequestCompanion();
    public static final ValueWrapper2 METHOD = KnownMethod.PromptsList;
    public final Cursor4 cursor;
    public final Object method;

    /** Decoding form: bit 1 params, bit 2 method; a missing method is prompts/list. */
    public r83(int seen, Cursor4 cursor, Object method) {
        this.cursor = (seen & 1) == 0 ? null : cursor;
        this.method = (seen & 2) == 0 ? METHOD : method;
    }

    public r83(Cursor4 cursor) {
        this.cursor = cursor;
        this.method = METHOD;
    }

    public r83() {
        this(null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof r83 && java.util.Objects.equals(cursor, ((r83) other).cursor)
                && java.util.Objects.equals(method, ((r83) other).method));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cursor, method);
    }

    @Override
    public String toString() {
        return "ListPromptsRequest(params=" + cursor + ", method=" + method + ")";
    }
}
