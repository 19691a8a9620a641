package unnamed;

/**
 * Why a tool's input schema cannot be offered to a model; code is stored in
 * mcp_tools.rejection_code.
 */
public enum SchemaIssue {
    INVALID("tool_schema_invalid"),
    MISSING_TYPE("tool_schema_missing_type"),
    UNSUPPORTED_TYPE("tool_schema_unsupported_type"),
    UNSUPPORTED_KEYWORD("tool_schema_unsupported_keyword"),
    UNKNOWN_REQUIRED("tool_schema_unknown_required"),
    TOO_DEEP("tool_schema_too_deep");

    public final String code;

    SchemaIssue(String code) {
        this.code = code;
    }
}
