/*
 * Runs one of two suspendable jobs as a hand-written state machine, picked by kind in the
 * constructor. Kind 0 runs two session-scoped database steps and deletes the embedding-cache and
 * vector rows of the given turn keys. It then records a deletion event, sums two counts, and
 * records an orphaned event when that sum is positive and the flag is still false. Kind 1 hands
 * the checkpoint's provider a fixed text, the context string, the position count and the session
 * id, and wraps the answer in a ResultBox. Because locals are lost across suspension, each step
 * stores its next label, in position for kind 0 and resumeState for kind 1, before any call that
 * may suspend.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by two jobs, chosen by [kind]:
 * 0 removes the cached entries of the given turn keys and reports orphaned rows,
 * 1 asks the provider to compress a conversation checkpoint.
 */
class ConversationPruneJob : CoroutineTask, Transformer {
    // Kind 0 keeps the first row count here, kind 1 uses it as its resume label.
    @JvmField
    var resumeState: Int = 0

    /**
     * create and transform branch on this to choose which constructor to rebuild and which casts
     * of target, argument and extra hold; any other pairing would fail those casts.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the CoroutineOwner for kind 0 and the ConversationPruneCheckpoint for kind 1, typed
     * Any so both constructors share the field.
     */
    @JvmField
    val target: Any

    /**
     * The turn-key list for kind 0, the AiServiceConfig for kind 1.
     */
    @JvmField
    val argument: Any

    /**
     * The BooleanFlag for kind 0, which invokeSuspend sets to true after deleting rows or
     * recording an event; the context String for kind 1.
     */
    @JvmField
    val extra: Serializable

    // Kind 0 uses this as its resume label, kind 1 passes it on to the provider.
    @JvmField
    var position: Int = 0

    /**
     * In kind 0 it feeds both session-scoped database steps and both event keys; in kind 1 it is
     * passed on to the provider.
     */
    @JvmField
    val sessionId: Int

    /**
     * Builds a kind 1 job; resumeState starts at 0 so the first invokeSuspend issues the dispatch,
     * and position holds the count the provider receives.
     */
    constructor(
        checkpoint: ConversationPruneCheckpoint,
        config: AiServiceConfig,
        context: String,
        position: Int,
        sessionId: Int,
        completion: Continuation<*>?,
    ) : super(1, completion) {
        kind = 1
        target = checkpoint
        argument = config
        extra = context
        this.position = position
        this.sessionId = sessionId
    }

    /**
     * Builds a kind 0 job; position starts at 0, the label that begins with the first database
     * step, and the pruned flag is shared with the caller, who can read it once the job ends.
     */
    constructor(yc: CoroutineOwner, sessionId: Int, turnKeys: List<*>, pruned: BooleanFlag, completion: Continuation<*>?) : super(1, completion) {
        kind = 0
        target = yc
        this.sessionId = sessionId
        argument = turnKeys
        extra = pruned
    }

    /**
     * Returns a fresh job with the same arguments bound to the given completion; for kind 1 the
     * current position is copied, which still holds the provider count because kind 1 never
     * overwrites it.
     */
    override fun create(completion: Continuation<*>?): Continuation<*> = if (kind == 0) {
        ConversationPruneJob(target as CoroutineOwner, sessionId, argument as List<*>, extra as BooleanFlag, completion)
    } else {
        ConversationPruneJob(target as ConversationPruneCheckpoint, argument as AiServiceConfig, extra as String, position, sessionId, completion)
    }

    /**
     * Both branches build a new job and start it at its first label, returning either its final
     * result or COROUTINE_SUSPENDED.
     */
    override fun transform(value: Any?): Any? = if (kind == 0) {
        (create(value as Continuation<*>?) as ConversationPruneJob).invokeSuspend(Unit)
    } else {
        (create(value as Continuation<*>?) as ConversationPruneJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (kind == 0) {
            val pruned = extra as BooleanFlag
            val turnKeys = argument as List<*>
            val yc = target as CoroutineOwner
            val database = yc.database
            // Snapshot of the resume label; position is then overwritten with the next label
            // before each call that can suspend, so a later resume lands on the step after it.
            val label = position
            val sessionId = this.sessionId
            var firstCount = 0
            var secondResult: Any? = null
            // The nested labelled runs let a resume label skip finished steps: returning from a
            // run continues right after it, so label 3 leaves cacheCleared and goes on to the
            // vector-entry delete.
            run secondCounted@{
                var firstResult: Any? = null
                run firstCounted@{
                    run pruneDone@{
                        run deletionRecorded@{
                            run vectorCleared@{
                                run cacheCleared@{
                                    run prepared@{
                                        when (label) {
                                            0 -> {
                                                ResultUtils.throwOnFailure(`$result`)
                                                position = 1
                                                // Label 0 runs the first session-scoped step and
                                                // then falls through, like a label 1 resume, into
                                                // the second step, which sets position to 2.
                                                val outcome = DatabaseCalls.perform(this, database.db, false, true, SessionLambda(sessionId, 5))
                                                if (outcome === suspended) {
                                                    return suspended
                                                }
                                            }
                                            1 -> ResultUtils.throwOnFailure(`$result`)
                                            2 -> {
                                                ResultUtils.throwOnFailure(`$result`)
                                                return@prepared
                                            }
                                            3 -> {
                                                ResultUtils.throwOnFailure(`$result`)
                                                return@cacheCleared
                                            }
                                            4 -> {
                                                ResultUtils.throwOnFailure(`$result`)
                                                return@vectorCleared
                                            }
                                            5 -> {
                                                ResultUtils.throwOnFailure(`$result`)
                                                return@deletionRecorded
                                            }
                                            6 -> {
                                                ResultUtils.throwOnFailure(`$result`)
                                                firstResult = `$result`
                                                return@firstCounted
                                            }
                                            7 -> {
                                                firstCount = resumeState
                                                ResultUtils.throwOnFailure(`$result`)
                                                secondResult = `$result`
                                                return@secondCounted
                                            }
                                            8 -> {
                                                ResultUtils.throwOnFailure(`$result`)
                                                // Resuming after the orphaned event sets the flag,
                                                // the same as the path below when recordEvent does
                                                // not suspend.
                                                pruned.value = true
                                                return Unit
                                            }
                                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        position = 2
                                        val outcome = DatabaseCalls.perform(this, database.db, false, true, SessionLambda(sessionId, 4))
                                        if (outcome === suspended) {
                                            return suspended
                                        }
                                    }
                                    // With no turn keys, both deletes and the deletion event are
                                    // skipped and the flag is left as it is, so the job goes
                                    // straight to the two counts.
                                    if (turnKeys.isEmpty()) {
                                        return@pruneDone
                                    }
                                    position = 3
                                    val builder = StringBuilder()
                                    builder.append("DELETE FROM chat_history_embedding_cache WHERE turn_key IN (")
                                    // The placeholder count equals the list size so that each turn
                                    // key is bound by the StatementLambda; the empty list never
                                    // reaches here.
                                    ResultUtils.appendPlaceholders(turnKeys.size, builder)
                                    val sql = builder.append(")").toString()
                                    val outcome = DatabaseCalls.perform(this, database.db, false, true, StatementLambda(0, sql, turnKeys))
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                }
                                position = 4
                                val builder = StringBuilder()
                                builder.append("DELETE FROM chat_history_vector_entry WHERE turn_key IN (")
                                ResultUtils.appendPlaceholders(turnKeys.size, builder)
                                val sql = builder.append(")").toString()
                                val outcome = DatabaseCalls.perform(this, database.db, false, true, StatementLambda(1, sql, turnKeys))
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                            // For session 7 and keys a and b this gives deleted:7:a,b.
                            val deletedKey = "deleted:$sessionId:${turnKeys.joinToString(",")}"
                            position = 5
                            if (CoroutineOwner.recordEvent(yc, deletedKey, this) === suspended) {
                                return suspended
                            }
                        }
                        // Reached after a label 5 resume or directly when recordEvent returns
                        // without suspending; this flag later blocks the orphaned event.
                        pruned.value = true
                    }
                    position = 6
                    firstResult = DatabaseCalls.perform(this, database.db, false, true, QueryLambda(14))
                    if (firstResult === suspended) {
                        return suspended
                    }
                }
                // The first count is kept in resumeState because locals do not survive suspension;
                // label 7 restores firstCount from it before summing.
                firstCount = (firstResult as Number).toInt()
                resumeState = firstCount
                position = 7
                secondResult = DatabaseCalls.perform(this, database.db, false, true, QueryLambda(17))
                if (secondResult === suspended) {
                    return suspended
                }
            }
            // Example: counts 2 and 3 give 5, so with the flag false and session 7 the key becomes
            // orphaned:7:5; a sum of zero or less, or a flag already true, ends the job with no
            // event.
            val orphanCount = (secondResult as Number).toInt() + firstCount
            if (orphanCount <= 0 || pruned.value) {
                return Unit
            }
            val key = "orphaned:$sessionId:$orphanCount"
            // resumeState now holds the sum instead of the first count; label 8 does not read it
            // back.
            resumeState = orphanCount
            position = 8
            if (CoroutineOwner.recordEvent(yc, key, this) === suspended) {
                return suspended
            }
            pruned.value = true
            return Unit
        }
        // Kind 1 uses resumeState as its label: 0 issues the dispatch and 1 handles the resumed
        // result.
        when (resumeState) {
            0 -> {
                ResultUtils.throwOnFailure(`$result`)
                val ca = target as ConversationPruneCheckpoint
                val fc = ca.provider
                val ac = argument as AiServiceConfig
                val cs = extra as String
                val count = position
                // Set before the call so that a suspended dispatch resumes into branch 1.
                resumeState = 1
                val response = fc.dispatch(
                    ac,
                    "\u4f60\u662f ChatWithChat \u7684\u5bf9\u8bdd\u4e0a\u4e0b\u6587\u538b\u7f29\u5668\u3002\n\n\u8bf7\u628a\u7ed9\u5b9a\u7684\u5386\u53f2\u68c0\u67e5\u70b9\u548c\u65b0\u589e\u5b8c\u6574\u5bf9\u8bdd\u8f6e\u6b21\uff0c\u538b\u7f29\u6210\u4f9b\u540e\u7eed\u6a21\u578b\u7ee7\u7eed\u5de5\u4f5c\u7684\u4e8b\u5b9e\u578b\u4e0a\u4e0b\u6587\u3002\n\n\u5fc5\u987b\u4fdd\u7559\uff1a\n1. \u7528\u6237\u660e\u786e\u63d0\u51fa\u7684\u76ee\u6807\u3001\u504f\u597d\u548c\u9650\u5236\u3002\n2. \u5df2\u786e\u8ba4\u7684\u51b3\u5b9a\u3001\u65b9\u6848\u3001\u53c2\u6570\u3001\u6587\u4ef6\u8def\u5f84\u3001\u540d\u79f0\u548c\u6570\u5b57\u3002\n3. \u5c1a\u672a\u89e3\u51b3\u7684\u95ee\u9898\u3001\u5f85\u529e\u4e8b\u9879\u548c\u5f53\u524d\u5de5\u4f5c\u72b6\u6001\u3002\n4. \u5173\u952e\u5de5\u5177\u7ed3\u679c\u3001\u9519\u8bef\u4fe1\u606f\u548c\u5916\u90e8\u5f15\u7528\u3002\n5. \u7528\u6237\u4e8b\u5b9e\u4e0e\u52a9\u624b\u63a8\u65ad\u4e4b\u95f4\u7684\u533a\u522b\u3002\n\n\u7981\u6b62\uff1a\n1. \u7f16\u9020\u539f\u6587\u4e2d\u4e0d\u5b58\u5728\u7684\u4fe1\u606f\u3002\n2. \u628a\u52a9\u624b\u731c\u6d4b\u5199\u6210\u7528\u6237\u4e8b\u5b9e\u3002\n3. \u5220\u9664\u4f1a\u5f71\u54cd\u540e\u7eed\u4efb\u52a1\u7684\u7ea6\u675f\u3001\u6570\u5b57\u3001\u4ee3\u7801\u6216\u540d\u79f0\u3002\n4. \u6dfb\u52a0\u65b0\u7684\u5efa\u8bae\u3001\u89e3\u91ca\u6216\u884c\u52a8\u3002\n5. \u8f93\u51fa\u5bd2\u6684\u3001\u5143\u53d9\u8ff0\u6216\u538b\u7f29\u8fc7\u7a0b\u8bf4\u660e\u3002\n\n\u53ea\u8f93\u51fa\u7ed3\u6784\u5316\u4e0a\u4e0b\u6587\uff0c\u4e0d\u8981\u8f93\u51fa\u4ee3\u7801\u56f4\u680f\u3002\n\n\u8f93\u51fa\u683c\u5f0f\uff08\u56fa\u5b9a\u5c0f\u8282\uff0c\u7f3a\u5c11\u5185\u5bb9\u7684\u5c0f\u8282\u5199\"\u65e0\"\uff0c\u4e0d\u8981\u65b0\u589e\u5c0f\u8282\uff09\uff1a\n\n## \u76ee\u6807\u4e0e\u7ea6\u675f\n## \u5df2\u786e\u8ba4\u7684\u51b3\u5b9a\n## \u672a\u89e3\u51b3\u7684\u95ee\u9898\n## \u5173\u952e\u7ed3\u679c\u4e0e\u5f15\u7528\n## \u4e8b\u5b9e\u4e0e\u63a8\u65ad\u7684\u533a\u5206",
                    cs,
                    count,
                    sessionId,
                    this,
                )
                if (response === suspended) {
                    return suspended
                }
                // An immediate response is wrapped here; a suspended one comes back through branch
                // 1 as a ResultBox whose value is wrapped again.
                return ResultBox(response)
            }
            1 -> {
                ResultUtils.throwOnFailure(`$result`)
                return ResultBox((`$result` as ResultBox).value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
