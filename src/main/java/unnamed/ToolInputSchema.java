package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * A tool's input (or output) schema: always of type "object", with its properties, the names of
 * the required ones and its $defs; every part may be null.
 */
public final class ToolInputSchema {
    public final String type = "object";
    public final JsonObject properties;
    public final List<String> required;
    public final JsonObject defs;

    public ToolInputSchema(JsonObject properties, List<String> required, JsonObject defs) {
        this.properties = properties;
        this.required = required;
        this.defs = defs;
    }

    /**
     * The JSON object of an MCP tool's input schema, in the order type, properties, required,
     * $defs; empty required and $defs are left out.
     */
    public static JsonObject toJson(ToolInputSchema schema) {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> map = new java.util.LinkedHashMap<>();
        map.put("type", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("object"));
        if (schema.properties != null) {
            map.put("properties", schema.properties);
        }
        if (schema.required != null && !schema.required.isEmpty()) {
            java.util.ArrayList<kotlinx.serialization.json.JsonElement> names = new java.util.ArrayList<>();
            for (String name : schema.required) {
                names.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(name));
            }
            map.put("required", new kotlinx.serialization.json.JsonArray(names));
        }
        if (schema.defs != null && !schema.defs.isEmpty()) {
            map.put("$defs", schema.defs);
        }
        return new JsonObject(map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolInputSchema)) {
            return false;
        }
        ToolInputSchema that = (ToolInputSchema) other;
        return java.util.Objects.equals(properties, that.properties) && java.util.Objects.equals(required, that.required)
                && java.util.Objects.equals(defs, that.defs);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(properties, required, defs);
    }

    @Override
    public String toString() {
        return "ToolSchema(properties=" + properties + ", required=" + required + ", defs=" + defs + ")";
    }
}
