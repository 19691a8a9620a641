package unnamed

/** No usable embedding model: the provisioning [state] says why (not yet, in progress, failed). */
data class ProvisionedSnapshot(@JvmField val state: StateData) : ModelConfig
