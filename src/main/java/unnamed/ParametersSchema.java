package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * The accepted parameters of a tool: an object schema with these properties, of which the named
 * ones are required. schema is the whole input schema as the server sent it (null when it sent
 * none), passed on unchanged when the tool is offered to a model.
 */
public final class ParametersSchema {
    public static final ParametersSchemaCompanion Companion = new ParametersSchemaCompanion();
    public final JsonObject properties;
    public final List<String> required;
    public final JsonObject schema;

    public ParametersSchema(JsonObject properties, List<String> required, JsonObject schema) {
        properties.getClass();
        required.getClass();
        this.properties = properties;
        this.required = required;
        this.schema = schema;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParametersSchema)) {
            return false;
        }
        ParametersSchema that = (ParametersSchema) other;
        return properties.equals(that.properties) && required.equals(that.required) && java.util.Objects.equals(schema, that.schema);
    }

    @Override
    public int hashCode() {
        return (properties.hashCode() * 31 + required.hashCode()) * 31 + (schema == null ? 0 : schema.hashCode());
    }

    @Override
    public String toString() {
        return "ParametersSchema(properties=" + properties + ", required=" + required + ")";
    }
}
