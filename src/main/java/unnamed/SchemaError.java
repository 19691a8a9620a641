package unnamed;

/**
 * A rejected input schema: the reason and the path of the offending part, for example
 * "$.properties.query.items" (stored in mcp_tools.rejection_path).
 */
public final class SchemaError implements SchemaValidation {
    public final SchemaErrorType reason;
    public final String detail;

    public SchemaError(SchemaErrorType reason, String detail) {
        // reason must be non-null. detail may be null and then hashes as 0.
        reason.getClass();
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SchemaError && reason == ((SchemaError) other).reason
                && java.util.Objects.equals(detail, ((SchemaError) other).detail));
    }

    @Override
    public int hashCode() {
        return reason.hashCode() * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public String toString() {
        // Prints as Rejected(...) rather than with the class name.
        return "Rejected(reason=" + reason + ", detail=" + detail + ")";
    }
}
