package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A queued approval request with the grant it may record and the waiter's deferred outcome. */
data class PendingApproval(
    val request: ApprovalRequest,
    val grantScope: Int,
    val grantSubject: String?,
    val deferred: CompletableDeferred<ApprovalOutcome>,
)
