package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Builds a JSON schema object entry by entry (entries keeps insertion order). The input schemas MCP
 * servers send for tools are checked by the first commit's SchemaParserKt.parseSchema.
 */
public final class SchemaBuilder {
    public final LinkedHashMap entries;

    public SchemaBuilder(int expectedSize) {
        // The capacity is twice the expected size and at least 2. At the default 0.75 load factor,
        // expectedSize entries fit without a rehash.
        this.entries = new LinkedHashMap(Math.max(expectedSize, 1) * 2);
    }

    /** Sets key to value and returns the value it replaced, if any. */
    public final JsonElement put(JsonElement value, String key) {
        return (JsonElement) entries.put(key, value);
    }

    public final JsonObject build() {
        // entries is copied, so later puts do not change an object already built.
        return new JsonObject(new LinkedHashMap(entries));
    }
}
