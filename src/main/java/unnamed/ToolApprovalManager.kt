/*
 * Gates tool calls behind user approval. requestApproval first checks the session grant table,
 * keyed by scope, for the call's grant subject; on a hit it signs and verifies the call without
 * asking. Otherwise it builds a preview, queues a PendingApproval holding a CompletableDeferred,
 * and suspends until completeRequest or update resolves it with a decision such as approveOnce or
 * approveForSession. pendingApproval always shows the oldest queued request. lock guards the
 * queue, and sessionGrants.lock guards the grant table that approveForSession writes.
 */
package unnamed

import java.util.ArrayDeque
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.PermissionRequirement as ApprovalPolicy

class ToolApprovalManager(
    private val approvalDeps: ToolCallProcessor,
    private val sessionGrants: PendingRequests,
) {
    /**
     * The queue change and the head published to _pendingApproval happen under this one lock, so
     * the published head always matches the queue.
     */
    private val lock = Any()
    private val pendingQueue = ArrayDeque<PendingApproval>()
    private val _pendingApproval = MutableStateFlow<ApprovalRequest?>(null)
    val pendingApproval: StateFlow<ApprovalRequest?> = _pendingApproval.asStateFlow()

    suspend fun requestApproval(
        call: ToolCallRequest,
        grantScope: Int,
    ): ApprovalOutcome {
        // A null or blank subject means the call can never be covered by a session grant.
        val grantSubject = approvalDeps.getTrimmedValue(call.name)
        // A scope of zero or less never matches. A scope missing from tagGroups reads as an empty
        // collection.
        val sessionCovered = grantScope > 0 &&
            grantSubject != null &&
            grantSubject.isNotBlank() &&
            synchronized(sessionGrants.lock) { grantSubject in (sessionGrants.tagGroups[grantScope] as Collection<*>?).orEmpty() }
        if (sessionCovered) {
            // Any failure here is reported as Denied and does not fall back to asking the user.
            // Such failures include an unknown tool, a policy other than REQUIRE_EACH_CALL, a
            // missing subject, or a failed signing or verify.
            return runCatching {
                val snapshot = (approvalDeps.context as ToolListener).find(call.name)
                    ?: throw IllegalArgumentException("unknown_tool:${call.name}")
                require(snapshot.descriptor.approval == ApprovalPolicy.REQUIRE_EACH_CALL) {
                    "tool_approval_not_required"
                }
                require(approvalDeps.getTrimmedValue(call.name) != null) {
                    "tool_session_grant_unsupported"
                }
                val token = (approvalDeps.secretSigner as ApprovalTokenSigner).createToken(call).getOrThrow()
                val decision = (approvalDeps.policy as ApprovalPolicyChecker).verify(
                    request = call,
                    token = token,
                ).getOrThrow()
                decision
            }.fold(
                onSuccess = { ApprovalOutcome.WithContext(it) },
                onFailure = { ApprovalOutcome.Denied },
            )
        }
        // If any preview step fails, the request returns Denied before it is queued, so it never
        // reaches pendingApproval.
        val preview = runCatching {
            val snapshot = (approvalDeps.context as ToolListener).find(call.name)
                ?: throw IllegalArgumentException("unknown_tool:${call.name}")
            require(snapshot.descriptor.approval == ApprovalPolicy.REQUIRE_EACH_CALL) {
                "tool_approval_not_required"
            }
            val provider = (approvalDeps.context as ToolListener).provider(call.name)
                ?: error("tool_approval_provider_required")
            val summary = checkNotNull(provider.summarize(call)) { "tool_approval_summary_required" }
            val toolPreview = ToolApprovalPreview.of(call, snapshot.definition.displayName, summary).getOrThrow()
            // This verify uses NoApprovalToken, so the decision carried in the preview is made
            // before any user approval.
            val decision = (approvalDeps.policy as ApprovalPolicyChecker).verify(
                request = call,
                token = NoApprovalToken,
            ).getOrThrow()
            ApprovalPreview(toolPreview, toolPreview.description, decision)
        }.getOrElse { return ApprovalOutcome.Denied }
        val requestDeferred = CompletableDeferred<ApprovalOutcome>()
        // grantLabel is true only with a non-null subject and a positive scope, and
        // approveForSession records a grant only when it is set.
        val request = ApprovalRequest(
            id = UUID.randomUUID().toString(),
            call = call,
            preview = preview,
            grantLabel = grantSubject != null && grantScope > 0,
        )
        val pending = PendingApproval(
            request = request,
            grantScope = grantScope,
            grantSubject = grantSubject,
            deferred = requestDeferred,
        )
        // Requests are served first in, first out: new ones wait behind the current head.
        synchronized(lock) {
            pendingQueue.addLast(pending)
            emitPendingHead()
        }
        // The finally block runs on every exit, including cancellation of the waiting coroutine,
        // so an abandoned request leaves the queue. remove does nothing if completeRequest already
        // took the entry.
        return try {
            requestDeferred.await()
        } finally {
            synchronized(lock) {
                pendingQueue.remove(pending)
                emitPendingHead()
            }
        }
    }

    fun completeRequest(
        id: String,
        decision: (PendingApproval) -> ApprovalOutcome,
    ) {
        // An unknown or already completed id returns without calling decision.
        val hit = synchronized(lock) {
            pendingQueue.firstOrNull { it.request.id == id }?.also {
                pendingQueue.remove(it)
                emitPendingHead()
            } ?: return
        }
        // decision runs outside lock, so approveForSession takes sessionGrants.lock without
        // holding the queue lock.
        hit.deferred.complete(decision(hit))
    }

    /** Completes the request [id] with [decision] (the form StoreActionRunnable sends: an ApprovalUpdate). */
    fun update(id: String, decision: (PendingApproval) -> ApprovalOutcome) = completeRequest(id, decision)

    /** Approve once: the processor signs the call under the previewed decision; a failed check denies it. */
    fun approveOnce(pending: PendingApproval): ApprovalOutcome =
        (approvalDeps.resolveApproval(pending.request.call, pending.request) as? ApprovalResult)
            ?.let { ApprovalOutcome.WithContext(it) } ?: ApprovalOutcome.Denied

    /**
     * Approve for the session: records the grant the request offers (its subject under its scope,
     * the table requestApproval reads), then approves the call once.
     */
    fun approveForSession(pending: PendingApproval): ApprovalOutcome {
        val subject = pending.grantSubject
        if (pending.request.grantLabel && subject != null && subject.isNotBlank()) {
            synchronized(sessionGrants.lock) {
                @Suppress("UNCHECKED_CAST")
                val grants = sessionGrants.tagGroups.getOrPut(pending.grantScope) { LinkedHashSet<String>() } as MutableCollection<String>
                grants.add(subject)
            }
        }
        return approveOnce(pending)
    }

    private fun emitPendingHead() {
        // Publishes null when the queue is empty.
        _pendingApproval.value = pendingQueue.peekFirst()?.request
    }
}
