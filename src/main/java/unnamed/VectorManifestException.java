package unnamed;

/** Thrown when a vector manifest to publish contradicts the stored one. */
public final class VectorManifestException extends IllegalStateException {
    public VectorManifestException(String message) {
        super(message);
    }
}
