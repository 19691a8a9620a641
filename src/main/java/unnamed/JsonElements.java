/*
 * Static aliases for the kotlinx JsonElement accessors. Several names make the same call:
 * asJsonObject, asObject and toResourceMeta each call getJsonObject, and asJsonPrimitive,
 * asPrimitive, asScalar and toPrimitive each call getJsonPrimitive. toJsonPrimitive is the one
 * method that builds an element instead of casting one.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * JsonElement casts in the kotlinx forms (element.jsonObject, element.jsonPrimitive,
 * JsonPrimitive(text)); a wrong kind throws IllegalArgumentException as they do.
 */
public final class JsonElements {
    /**
     * The private constructor keeps the class static-only.
     */
    private JsonElements() {
    }

    public static JsonObject asJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /**
     * This is the same cast as asJsonObject, and nothing else is done to the element.
     */
    public static JsonObject toResourceMeta(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asJsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive asScalar(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive toPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /**
     * The text is wrapped as a JSON string and is not parsed, so "1" stays a string primitive and
     * does not become a number.
     */
    public static JsonPrimitive toJsonPrimitive(String text) {
        return JsonElementKt.JsonPrimitive(text);
    }
}
