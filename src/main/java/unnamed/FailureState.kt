package unnamed

/** A failed model-list fetch: the error message (or a fixed key) and whether a retry may help. */
class FailureState(@JvmField val message: String, @JvmField val isRetryable: Boolean) : ModelState() {
    /**
     * Two failures with the same text and retry flag are equal, so anything comparing states by
     * equals treats them as one.
     */
    override fun equals(other: Any?): Boolean =
        other is FailureState && other.message == message && other.isRetryable == isRetryable

    /**
     * Built from the same two fields as equals, so equal states hash alike.
     */
    override fun hashCode(): Int = message.hashCode() * 31 + isRetryable.hashCode()

    override fun toString(): String = "Failure(message=$message, isRetryable=$isRetryable)"
}
