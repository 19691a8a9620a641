package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Parses JSON text into a JsonElement tree with the default Json configuration.
 */
public final class JsonTextParser {
    public final Json json;

    public JsonTextParser(Json json) {
        // A null json throws NullPointerException here instead of at the first parse.
        json.getClass();
        this.json = json;
    }

    public JsonTextParser() {
        this(Json.Default);
    }

    public final JsonElement parse(String text) {
        // Null text throws here; malformed text throws from parseToJsonElement.
        text.getClass();
        return this.json.parseToJsonElement(text);
    }
}
