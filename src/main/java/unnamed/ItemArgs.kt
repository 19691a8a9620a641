package unnamed

/** A frozen choice: this model of the platform with this uid. */
data class ItemArgs(val platformUid: String, val modelId: String) : ModelIdentity
