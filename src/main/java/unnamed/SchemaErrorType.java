/*
 * Schema validation failures, each tied to a distinct snake_case key that begins with "schema_".
 */
package unnamed;

public enum SchemaErrorType {
    UNSUPPORTED_COMPOSITION("schema_unsupported_composition"),
    SCHEMA_REFERENCE("schema_reference_unsupported"),
    UNSUPPORTED_TYPE("schema_unsupported_type"),
    TUPLE_ITEMS("schema_tuple_items_unsupported"),
    ARRAY_ITEMS_MISSING("schema_array_items_missing"),
    NON_STRING_ENUM("schema_non_string_enum"),
    CONST_UNSUPPORTED("schema_const_unsupported"),
    SCHEMA_TOO_DEEP("schema_too_deep"),
    SCHEMA_TOO_LARGE("schema_too_large"),
    REQUIRED_PROPERTY_MISSING("schema_required_property_missing"),
    PROPERTY_NAME_INVALID("schema_property_name_invalid");

    /**
     * Set once per constant by the constructor; no two constants share a key.
     */
    public final String key;

    SchemaErrorType(String key) {
        this.key = key;
    }
}
