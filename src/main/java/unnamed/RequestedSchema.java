package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * The schema of the values an elicitation asks for: a flat JSON Schema object whose properties
 * map each field name to its primitive schema, with the names the user must fill in; its type is
 * always "object".
 */
public final class RequestedSchema {
    public final JsonObject properties;
    public final List required;
    public final String type;

    /** seen: 1 properties (required), 2 required, 4 type ("object" when absent). */
    public RequestedSchema(int seen, JsonObject properties, List required, String type) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, RequestedSchemaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.properties = properties;
        this.required = (seen & 2) == 0 ? null : required;
        this.type = (seen & 4) == 0 ? "object" : type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestedSchema)) {
            return false;
        }
        RequestedSchema that = (RequestedSchema) other;
        return this.properties.equals(that.properties) && Objects2.areEqual(this.required, that.required);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() * 31 + (this.required == null ? 0 : this.required.hashCode());
    }

    @Override
    public final String toString() {
        return "RequestedSchema(properties=" + this.properties + ", required=" + this.required + ")";
    }
}
