package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * One page of a server's tools: the tools, the cursor of the next page (null on the last page) and
 * the optional _meta.
 */
public final class ListToolsResult implements ToolResult {
    public final List<Tool> tools;
    public final String nextCursor;
    public final JsonObject meta;

    /** Decoding form: bit 1 tools (required), 2 nextCursor, 4 meta. */
    public ListToolsResult(int seen, List tools, String nextCursor, JsonObject meta) {
        if ((seen & 1) == 0) {
            throw new IllegalArgumentException("ListToolsResult: missing field tools");
        }
        this.tools = tools;
        this.nextCursor = (seen & 2) == 0 ? null : nextCursor;
        this.meta = (seen & 4) == 0 ? null : meta;
    }

    public ListToolsResult(List tools, String nextCursor, JsonObject meta) {
        tools.getClass();
        this.tools = tools;
        this.nextCursor = nextCursor;
        this.meta = meta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListToolsResult)) {
            return false;
        }
        ListToolsResult that = (ListToolsResult) other;
        return tools.equals(that.tools) && java.util.Objects.equals(nextCursor, that.nextCursor) && java.util.Objects.equals(meta, that.meta);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(tools, nextCursor, meta);
    }

    @Override
    public String toString() {
        return "ListToolsResult(tools=" + tools + ", nextCursor=" + nextCursor + ", meta=" + meta + ")";
    }
}
