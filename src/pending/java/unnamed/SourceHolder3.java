package unnamed;

/**
 * Holds a single ky2 source.
 */
public final class SourceHolder3 {
    public final ky2 source;

    public SourceHolder3(ky2 source) {
        this.source = source;
    }
}
