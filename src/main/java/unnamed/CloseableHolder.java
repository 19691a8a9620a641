package unnamed;

/**
 * The resource closer of the memory retriever (graph binding 92), built on the memory metrics.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class CloseableHolder {
    public final Metrics metrics;

    public CloseableHolder(Metrics metrics) {
        metrics.getClass();
        this.metrics = metrics;
    }
}
