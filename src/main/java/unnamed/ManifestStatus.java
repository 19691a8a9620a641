package unnamed;

/** The state of a stored vector manifest: still being written, or ready to be searched. */
public enum ManifestStatus {
    BUILDING,
    READY;
}
