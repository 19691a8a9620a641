/*
 * The ready load state holds a manifest with its list of matches. Two instances are equal only
 * when both fields are equal, and the hash and text forms are built from the same two fields.
 */
package unnamed;

import java.util.List;

public final class ReadyState implements LoadState {
    public final VectorManifestState manifest;
    public final List matches;

    public ReadyState(VectorManifestState vectorManifestState, List list) {
        this.manifest = vectorManifestState;
        this.matches = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ReadyState)) {
            return false;
        }

        ReadyState readyState = (ReadyState) obj;

        // Calls equals on this object's own fields, so this instance's manifest and matches must
        // be non-null.
        if (!this.manifest.equals(readyState.manifest) || !this.matches.equals(readyState.matches)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the manifest hash plus the matches hash, using the same two fields
        // that equals compares.
        return this.matches.hashCode() + (this.manifest.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(manifest=" + this.manifest + ", matches=" + this.matches + ")";
    }
}
