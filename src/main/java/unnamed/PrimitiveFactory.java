/*
 * Static entry point that wraps a string in a JSON string primitive through the library's
 * JsonPrimitive factory.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * JsonPrimitive(text) in static form.
 */
public final class PrimitiveFactory {
    private PrimitiveFactory() {
    }

    public static JsonPrimitive createPrimitive(String text) {
        return JsonElementKt.JsonPrimitive(text);
    }
}
