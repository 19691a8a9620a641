package unnamed

/**
 * The model memory maintenance runs with, read from the two stored settings (platform uid and
 * model id): absent when neither is stored, incomplete (with the reason) when one is missing or
 * blank, complete otherwise.
 */
sealed class MemoryAiIdentity {
    object Absent : MemoryAiIdentity()

    /**
     * Values are kept as read, null or blank included; issue names the check that failed.
     */
    data class Incomplete(
        val platformUid: String?,
        val modelId: String?,
        val issue: MemoryAiIdentityIssue,
    ) : MemoryAiIdentity()

    data class Complete(
        val platformUid: String,
        val modelId: String,
    ) : MemoryAiIdentity()
}
