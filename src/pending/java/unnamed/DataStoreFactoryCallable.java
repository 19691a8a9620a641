/*
 * Supplies a value according to mode. Mode 0 opens a store: it resolves the file from the
 * registry, claims the file's path in a shared set so only one store per file exists, and builds a
 * StoreEntry with a connection from the registry's factory and a PathCleanup for the file. Other
 * modes return the connection of the holder's existing StoreEntry.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactoryCallable implements ValueSource {
    public final int mode;
    public final DataStoreHolder holder;

    public DataStoreFactoryCallable(DataStoreHolder dataStoreHolder, int i) {
        this.mode = i;
        this.holder = dataStoreHolder;
    }

    @Override
    public final Object getValue() {
        try {
            int mode = this.mode;
            DataStoreHolder holder = this.holder;
            switch (mode) {
                case 0: {
                    ActiveStoreRegistry registry = holder.registry;
                    // The canonical form gives two spellings of one file the same key, for example
                    // a path with ".." and its direct form.
                    File canonicalFile = ((File) registry.fileProvider.getValue()).getCanonicalFile();
                    // Only one DataStore may be active for a file at a time
                    synchronized (ActiveStoreRegistry.LOCK) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activePaths = ActiveStoreRegistry.activePaths;
                        if (activePaths.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message);
                        }
                        // The check and the add happen under the same lock, so two threads cannot
                        // both claim one path.
                        activePaths.add(absolutePath);
                    }
                    return new StoreEntry(canonicalFile, (StorageConnection) registry.factory.transform(canonicalFile), new PathCleanup(15, canonicalFile));
                }
                default:
                    return ((StoreEntry) holder.storeEntry.getValue()).connection;
            }
        } catch (Throwable thrown) {
            // Rethrowing this way lets the IOException from getCanonicalFile leave getValue, which
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
