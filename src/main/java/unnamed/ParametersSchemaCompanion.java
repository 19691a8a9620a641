package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Companion of {@link ParametersSchema}: checks a whole input schema object.
 */
public final class ParametersSchemaCompanion {
    /** The accepted parameters of schema, or null when it is rejected. */
    public final ParametersSchema fromSchema(JsonObject schema) {
        JsonElement properties = schema.get("properties");
        List<String> required = new ArrayList<>();
        JsonElement names = schema.get("required");
        if (names instanceof JsonArray) {
            for (JsonElement name : (JsonArray) names) {
                if (name instanceof JsonPrimitive && ((JsonPrimitive) name).isString()) {
                    required.add(((JsonPrimitive) name).getContent());
                }
            }
        }
        SchemaValidation outcome = SchemaBuilder.parse(properties instanceof JsonObject ? (JsonObject) properties : null,
                Collections.unmodifiableList(required), schema);
        return outcome instanceof AcceptedState ? ((AcceptedState) outcome).parameters : null;
    }
}
