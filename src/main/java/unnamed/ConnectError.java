/*
 * The failure branch of ConnectResult as a value type: compared, hashed and printed by its code
 * alone, so two failures with the same code are equal.
 */
package unnamed;

/**
 * A failed connection, carrying the short error code (for example "mcp_connect_failed").
 */
public final class ConnectError implements ConnectResult {
    public final String code;

    public ConnectError(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ConnectError && java.util.Objects.equals(code, ((ConnectError) other).code));
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, in step with Objects.equals treating two null codes as equal.
        return code == null ? 0 : code.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectError(code=" + code + ")";
    }
}
