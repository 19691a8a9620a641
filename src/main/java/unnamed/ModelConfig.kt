package unnamed

/**
 * What SnapshotSource holds about the local embedding model: either a provisioning state without
 * a usable model ([ProvisionedSnapshot]) or a loaded model with its index spec ([ModelContext]).
 */
sealed interface ModelConfig
