package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The parameters object of a tool definition (ToolDefinition.Parameters): an object schema with
 * its properties, the required property names, whether other properties are allowed, and an
 * optional description. Absent fields take the defaults the serializer leaves out.
 */
public final class Parameters {
    /** Child serializers by field index: properties (map of name to Parameter) and required (list of names). */
    public static final LazyValue[] childSerializers = {
            null, Lazies.lazy(LazyMode.PUBLICATION, new ProviderFactory(17)), Lazies.lazy(LazyMode.PUBLICATION, new ProviderFactory(18)), null, null
    };

    public final String type;
    public final Map properties;
    public final List required;
    public final boolean additionalProperties;
    public final String description;

    public Parameters(String type, Map properties, List required, boolean additionalProperties, String description) {
        // type, properties and required must be non-null. description alone may be null.
        type.getClass();
        properties.getClass();
        required.getClass();
        this.type = type;
        this.properties = properties;
        this.required = required;
        this.additionalProperties = additionalProperties;
        this.description = description;
    }

    /** Deserializing constructor: each bit of seen marks a field that was read; the others take their defaults. */
    public Parameters(int seen, String type, Map properties, List required, boolean additionalProperties, String description) {
        // A field whose bit is clear takes its default even if its argument is non-null. For
        // example, seen 5 (1|4) keeps type and required, gives an empty map, false and a null
        // description.
        this((seen & 1) == 0 ? "object" : type,
                (seen & 2) == 0 ? MapsKt.emptyMap() : properties,
                (seen & 4) == 0 ? CollectionsKt.emptyList() : required,
                (seen & 8) == 0 ? false : additionalProperties,
                (seen & 16) == 0 ? null : description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Parameters)) {
            return false;
        }
        Parameters o = (Parameters) other;
        // Only description can be null here, so only it needs the null-safe compare.
        return this.type.equals(o.type) && this.properties.equals(o.properties) && this.required.equals(o.required)
                && this.additionalProperties == o.additionalProperties && java.util.Objects.equals(this.description, o.description);
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + this.properties.hashCode();
        result = result * 31 + this.required.hashCode();
        result = result * 31 + Boolean.hashCode(this.additionalProperties);
        // A null description adds 0, matching the null-safe equals.
        return result * 31 + (this.description == null ? 0 : this.description.hashCode());
    }

    @Override
    public final String toString() {
        return "Parameters(type=" + this.type + ", properties=" + this.properties + ", required=" + this.required
                + ", additionalProperties=" + this.additionalProperties + ", description=" + this.description + ")";
    }
}
