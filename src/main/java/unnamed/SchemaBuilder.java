package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Builds a JSON schema object entry by entry (entries keeps insertion order), and checks the input
 * schemas MCP servers send for tools: every property needs one plain JSON type, arrays need an
 * items schema, objects may nest up to {@link #MAX_DEPTH} levels, combinators and references are
 * not supported, and each required name must be a property.
 */
public final class SchemaBuilder {
    public static final int MAX_DEPTH = 8;
    private static final String[] UNSUPPORTED_KEYWORDS = {"$ref", "anyOf", "oneOf", "allOf", "not"};

    public final LinkedHashMap entries;

    public SchemaBuilder(int expectedSize) {
        this.entries = new LinkedHashMap(Math.max(expectedSize, 1) * 2);
    }

    /** Sets key to value and returns the value it replaced, if any. */
    public final JsonElement put(JsonElement value, String key) {
        return (JsonElement) entries.put(key, value);
    }

    public final JsonObject build() {
        return new JsonObject(new LinkedHashMap(entries));
    }

    /**
     * Checks a tool's root properties and required names; schema is the whole input schema (its
     * root-level combinators are rejected too) and is kept in the accepted result.
     */
    public static SchemaValidation parse(JsonObject properties, List<String> required, JsonObject schema) {
        if (schema != null) {
            SchemaError rootError = unsupportedKeyword(schema, "");
            if (rootError != null) {
                return rootError;
            }
        }
        Map<String, JsonElement> props = properties == null ? Collections.<String, JsonElement>emptyMap() : properties;
        for (Map.Entry<String, JsonElement> entry : props.entrySet()) {
            String path = "properties." + entry.getKey();
            if (!(entry.getValue() instanceof JsonObject)) {
                return new SchemaError(SchemaIssue.INVALID, path);
            }
            SchemaError error = check((JsonObject) entry.getValue(), path, 1);
            if (error != null) {
                return error;
            }
        }
        List<String> names = required == null ? Collections.<String>emptyList() : required;
        for (String name : names) {
            if (!props.containsKey(name)) {
                return new SchemaError(SchemaIssue.UNKNOWN_REQUIRED, "required." + name);
            }
        }
        return new AcceptedState(new ParametersSchema(new JsonObject(props), names, schema));
    }

    private static SchemaError unsupportedKeyword(JsonObject node, String path) {
        for (String keyword : UNSUPPORTED_KEYWORDS) {
            if (node.containsKey(keyword)) {
                return new SchemaError(SchemaIssue.UNSUPPORTED_KEYWORD, path.isEmpty() ? keyword : path + "." + keyword);
            }
        }
        return null;
    }

    private static SchemaError check(JsonObject node, String path, int depth) {
        if (depth > MAX_DEPTH) {
            return new SchemaError(SchemaIssue.TOO_DEEP, path);
        }
        SchemaError keywordError = unsupportedKeyword(node, path);
        if (keywordError != null) {
            return keywordError;
        }
        JsonElement type = node.get("type");
        if (type == null) {
            // An enum of strings needs no type; anything else must name one.
            return node.containsKey("enum") ? null : new SchemaError(SchemaIssue.MISSING_TYPE, path);
        }
        // A list of types (for example ["string", "null"]) is not supported.
        if (!(type instanceof JsonPrimitive) || !((JsonPrimitive) type).isString()) {
            return new SchemaError(SchemaIssue.UNSUPPORTED_TYPE, path + ".type");
        }
        switch (((JsonPrimitive) type).getContent()) {
            case "string":
            case "number":
            case "integer":
            case "boolean":
                return null;
            case "array": {
                JsonElement items = node.get("items");
                if (!(items instanceof JsonObject)) {
                    return new SchemaError(SchemaIssue.INVALID, path + ".items");
                }
                return check((JsonObject) items, path + ".items", depth + 1);
            }
            case "object": {
                JsonElement nested = node.get("properties");
                if (nested == null) {
                    return null;
                }
                if (!(nested instanceof JsonObject)) {
                    return new SchemaError(SchemaIssue.INVALID, path + ".properties");
                }
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) nested).entrySet()) {
                    String childPath = path + ".properties." + entry.getKey();
                    if (!(entry.getValue() instanceof JsonObject)) {
                        return new SchemaError(SchemaIssue.INVALID, childPath);
                    }
                    SchemaError error = check((JsonObject) entry.getValue(), childPath, depth + 1);
                    if (error != null) {
                        return error;
                    }
                }
                return null;
            }
            default:
                return new SchemaError(SchemaIssue.UNSUPPORTED_TYPE, path + ".type");
        }
    }
}
