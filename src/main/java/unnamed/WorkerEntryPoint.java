package unnamed;

/**
 * Entry point the workers read the memory DAOs from.
 */
public interface WorkerEntryPoint {
    /**
     * Workers read both getters; renaming one breaks every worker that calls it.
     */
    DistillationDao getContactDao();

    CheckpointLog getSettingsDao();
}
