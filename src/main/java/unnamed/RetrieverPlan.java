package unnamed;

/**
 * Retrieval plan over the shared meta store (graph binding 41).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class RetrieverPlan {
    public final MetaStore metaStore;

    public RetrieverPlan(MetaStore metaStore) {
        // Throws NullPointerException on null, so metaStore is never null.
        metaStore.getClass();
        this.metaStore = metaStore;
    }
}
