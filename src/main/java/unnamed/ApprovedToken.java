/*
 * Wraps an approved tool token string. Equality and hashing use only that string, which must be
 * non-null because both methods call its methods. toString nests it as
 * Approved(token=ToolApprovalToken(encoded=...)).
 */
package unnamed;

public final class ApprovedToken implements ToolApprovalResult {
    public final String token;

    public ApprovedToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ApprovedToken) && this.token.equals(((ApprovedToken) other).token);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        String encoded = this.token;
        return "Approved(token=" + ("ToolApprovalToken(encoded=" + encoded + ")") + ")";
    }
}
