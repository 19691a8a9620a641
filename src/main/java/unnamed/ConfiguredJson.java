package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * A configured kotlinx Json with the encode/decode forms the registry calls.
 */
public final class ConfiguredJson {
    public final Json json;

    public ConfiguredJson(Json json) {
        this.json = json;
    }

    public final Object decode(KSerializer serializer, String text) {
        // Text that is malformed or does not fit the serializer throws a kotlinx
        // SerializationException; null is never returned for it.
        return this.json.decodeFromString(serializer, text);
    }

    public final String encode(KSerializer serializer, Object value) {
        return this.json.encodeToString(serializer, value);
    }
}
