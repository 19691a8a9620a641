package unnamed;

/**
 * The resource closer of the memory retriever (graph binding 92), built on the memory metrics.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class CloseableHolder {
    public final Metrics metrics;

    public CloseableHolder(Metrics metrics) {
        // A null metrics throws NullPointerException here, at construction, rather than at the
        // first close.
        metrics.getClass();
        this.metrics = metrics;
    }

    /**
     * Called by the retriever when its semantic side could not be used (no ready model, no ready
     * vector namespace, a failed embedding or search): wakes the index maintenance so the vector
     * namespace is brought up to date for the next recall.
     */
    public void close() {
        metrics.recordDelay("index", 0L);
    }
}
