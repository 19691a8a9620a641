package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;

/**
 * The accepted parameters of a tool: an object schema with these properties (for an MCP tool the
 * Parameter of each name, as SchemaParserKt.parseSchema reads them), of which the named ones are
 * required. schema is the whole input schema where a caller keeps it (null otherwise).
 */
public final class ParametersSchema {
    public static final ParametersSchemaCompanion Companion = new ParametersSchemaCompanion();
    public final Map properties;
    public final List<String> required;
    public final JsonObject schema;

    public ParametersSchema(Map properties, List<String> required, JsonObject schema) {
        // properties and required must be non-null. schema may be null.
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
        // schema takes part in equality and hashing but not in toString. Two instances that print
        // alike may still be unequal.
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
