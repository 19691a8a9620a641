package unnamed;

/**
 * Outcome of building a sticker presentation artifact; ArtifactSuccess carries the artifact.
 */
public interface ArtifactResult {
}
