/*
 * Immutable value holding four strings, a source path, a staged target path and two source hashes,
 * with equality, hashing and text all built from the four fields.
 */
package unnamed;

public final class StagedMemoryFile {
    public final String sourcePath;
    public final String stagedTargetPath;
    public final String baseSourceHash;
    public final String targetSourceHash;

    public StagedMemoryFile(String sourcePath, String stagedTargetPath, String baseSourceHash, String targetSourceHash) {
        this.sourcePath = sourcePath;
        this.stagedTargetPath = stagedTargetPath;
        this.baseSourceHash = baseSourceHash;
        this.targetSourceHash = targetSourceHash;
    }

    /**
     * Equal only to another StagedMemoryFile whose four strings are each equal, compared with
     * String.equals in field order.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StagedMemoryFile) {
            StagedMemoryFile other = (StagedMemoryFile)object;
            if (this.sourcePath.equals(other.sourcePath) && this.stagedTargetPath.equals(other.stagedTargetPath) && this.baseSourceHash.equals(other.baseSourceHash) && this.targetSourceHash.equals(other.targetSourceHash)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the first three fields in declaration order through hashString with multiplier 31,
        // then adds the last field's hash, so objects that are equal under equals get the same
        // hash.
        int n = DataClassHelpers.hashString(DataClassHelpers.hashString(this.sourcePath.hashCode() * 31, 31, this.stagedTargetPath), 31, this.baseSourceHash);
        return this.targetSourceHash.hashCode() + n;
    }

    @Override
    public final String toString() {
        // Produces StagedMemoryFile(sourcePath=..., stagedTargetPath=..., baseSourceHash=...,
        // targetSourceHash=...) with the fields in declaration order.
        return StringBuilders.finish(DataClassHelpers.startBuilder("StagedMemoryFile(sourcePath=", this.sourcePath, ", stagedTargetPath=", this.stagedTargetPath, ", baseSourceHash="), this.baseSourceHash,
                ", targetSourceHash=", this.targetSourceHash, ")");
    }
}
