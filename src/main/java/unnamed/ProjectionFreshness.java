/*
 * Immutable pair of a recall projection hash and a diagnostics list, with equality, hashing and
 * text form built from both.
 */
package unnamed;

import java.util.List;

public final class ProjectionFreshness {
    public final List diagnostics;
    public final String recallProjectionHash;

    public ProjectionFreshness(final String recallProjectionHash, final List diagnostics) {
        this.recallProjectionHash = recallProjectionHash;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ProjectionFreshness) {
                final ProjectionFreshness other = (ProjectionFreshness) o;
                // Both fields are compared with equals directly, so this object's hash and list
                // must be non-null.
                if (this.recallProjectionHash.equals(other.recallProjectionHash) && this.diagnostics.equals(other.diagnostics)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a hash string whose hashCode is 2 and a list whose hashCode is 5 give 2*31+5 =
        // 67.
        final int hash = this.recallProjectionHash.hashCode() * 31;
        return this.diagnostics.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ProjectionFreshness(recallProjectionHash=" + this.recallProjectionHash + ", diagnostics=" + this.diagnostics + ")";
    }
}
