package unnamed

/** A provisioning state with the reason of a failure (null otherwise). */
data class StateData(
    @JvmField val state: ProvisionState,
    @JvmField val message: String?,
)
