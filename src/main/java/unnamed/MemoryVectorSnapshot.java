/*
 * Pairs a VectorManifestState with a list of chunks and compares, hashes and prints them as one
 * value.
 */
package unnamed;

import java.util.ArrayList;

public final class MemoryVectorSnapshot {
    public final VectorManifestState manifest;
    public final ArrayList chunks;

    public MemoryVectorSnapshot(VectorManifestState manifest, ArrayList chunks) {
        this.manifest = manifest;
        this.chunks = chunks;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Equal only to another MemoryVectorSnapshot whose manifest and chunk list are equal.
            // ArrayList equality compares elements in order, and a null manifest on this object
            // throws here.
            return o instanceof MemoryVectorSnapshot && this.manifest.equals(((MemoryVectorSnapshot) o).manifest) && this.chunks.equals(((MemoryVectorSnapshot) o).chunks);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * manifest hash + chunks hash, consistent with equals.
        int result = this.manifest.hashCode();
        result = 31 * result;
        return result + this.chunks.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoryVectorSnapshot(manifest=" + this.manifest + ", chunks=" + this.chunks + ')';
    }
}
