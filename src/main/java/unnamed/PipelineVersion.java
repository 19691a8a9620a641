package unnamed;

/** A TLS protocol version (3.minor: 1 = TLS 1.0, 3 = TLS 1.2). */
public interface PipelineVersion {
    /**
     * 3 for every version here; only the minor number tells them apart.
     */
    int getMajor();

    int getMinor();
}
