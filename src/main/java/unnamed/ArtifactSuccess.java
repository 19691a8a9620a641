/*
 * Success case of ArtifactResult, wrapping one StickerPresentationArtifact; equality, hash and
 * text form all come from that artifact alone.
 */
package unnamed;

public final class ArtifactSuccess implements ArtifactResult {
    public final StickerPresentationArtifact artifact;

    public ArtifactSuccess(StickerPresentationArtifact artifact) {
        super();
        this.artifact = artifact;
    }

    /**
     * Two wrappers are equal exactly when their artifacts are equal, which keeps equals consistent
     * with hashCode returning the artifact's own hash.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ArtifactSuccess)) {
                return false;
            } else if (!this.artifact.equals(((ArtifactSuccess) other).artifact)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.artifact.hashCode();
    }

    public final String toString() {
        return "Success(artifact=" + this.artifact + ")";
    }
}
