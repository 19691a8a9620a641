package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.Map;

/**
 * The kotlinx JsonElement accessors in static form (element.jsonObject, element.jsonPrimitive,
 * JsonPrimitive(text)); a wrong kind throws IllegalArgumentException as they do.
 */
public final class JsonElementUtils {
    private JsonElementUtils() {
    }

    public static JsonObject jsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive jsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive primitiveOf(String text) {
        // A null text gives JsonNull, which is itself a JsonPrimitive.
        return JsonElementKt.JsonPrimitive(text);
    }

    public static JsonPrimitive toJsonPrimitive(String text) {
        // Same as primitiveOf.
        return JsonElementKt.JsonPrimitive(text);
    }

    /** Puts a JSON string primitive under key and returns the value it replaced. */
    public static Object putPrimitive(String value, String key, Map map) {
        // The map must be mutable. The result is the previous value, or null when the key was
        // absent.
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
