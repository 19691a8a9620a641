package unnamed

/** A stored choice with a part missing (platform uid or model id); it never resolves. */
data class IncompleteIdentity(val platformUid: String?, val modelId: String?) : ModelIdentity
