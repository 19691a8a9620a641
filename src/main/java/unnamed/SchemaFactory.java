package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * JSON primitive factories used when a tool schema is written as JSON (kotlinx.serialization's
 * JsonPrimitive(...) functions).
 */
public final class SchemaFactory {
    private SchemaFactory() {
    }

    /**
     * Each factory takes a boxed, nullable value. Null becomes JSON null instead of throwing.
     */
    public static JsonPrimitive ofString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofNumber(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
