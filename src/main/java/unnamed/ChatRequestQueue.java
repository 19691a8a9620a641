package unnamed;

/**
 * Queue of memory model requests over the shared meta store (graph binding 37).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ChatRequestQueue {
    public final MetaStore metaStore;

    public ChatRequestQueue(MetaStore metaStore) {
        // getClass() makes a null metaStore fail at construction with NullPointerException.
        metaStore.getClass();
        this.metaStore = metaStore;
    }
}
