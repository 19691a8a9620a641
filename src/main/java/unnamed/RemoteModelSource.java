package unnamed;

import javax.inject.Provider;

/**
 * What the model repository keeps of the memory maintenance: the provider of the memory-job store
 * (resolved only when first needed, so building the repository does not build the job store) and
 * the maintenance scheduling signals.
 */
public final class RemoteModelSource {
    /**
     * Call get() only when the job store is needed; calling it here would build the store together
     * with the repository.
     */
    public final Provider jobStoreProvider;
    public final Metrics metrics;

    public RemoteModelSource(Provider jobStoreProvider, Metrics metrics) {
        this.jobStoreProvider = jobStoreProvider;
        this.metrics = metrics;
    }
}
