package unnamed;

/** The outcome of one memory index synchronisation, for example that the index was already current. */
public interface IndexSyncResult {
}
