package unnamed

/** How an approval request ended: the call may run under the decision, or it was denied. */
sealed class ApprovalOutcome {
    data class WithContext(val decision: ApprovalResult) : ApprovalOutcome()

    /**
     * A single instance, so check for it with "is" or by identity.
     */
    object Denied : ApprovalOutcome() {
        override fun toString(): String = "Denied"
    }
}
