package unnamed;

/**
 * Memory decoding service (graph binding 42) over the distillation DAO, the turn store, the memory store and the local chunker.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class MemoryDecoder {
    public final DistillationDao distillationDao;
    public final TurnStore turnStore;
    public final MemoryStore memoryStore;
    public final LocalChunker encodings;

    /**
     * All four dependencies are required. A null one throws NullPointerException at construction.
     */
    public MemoryDecoder(DistillationDao distillationDao, TurnStore turnStore, MemoryStore memoryStore, LocalChunker encodings) {
        distillationDao.getClass();
        turnStore.getClass();
        memoryStore.getClass();
        encodings.getClass();
        this.distillationDao = distillationDao;
        this.turnStore = turnStore;
        this.memoryStore = memoryStore;
        this.encodings = encodings;
    }
}
