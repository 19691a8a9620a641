package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Params of a paginated list request: the cursor a previous page returned, and the optional _meta.
 */
public final class Cursor4 {
    public final String cursor;
    public final JsonObject meta;

    public Cursor4(String cursor, JsonObject meta) {
        this.cursor = cursor;
        this.meta = meta;
    }

    public Cursor4(String cursor) {
        this(cursor, null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Cursor4 && java.util.Objects.equals(cursor, ((Cursor4) other).cursor)
                && java.util.Objects.equals(meta, ((Cursor4) other).meta));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cursor, meta);
    }

    @Override
    public String toString() {
        return "PaginatedRequestParams(cursor=" + cursor + ", meta=" + meta + ")";
    }
}
