/*
 * Runs one of two suspendable jobs picked by kind, and keeps its progress in the shared mutable
 * fields between suspensions. Kind 0 handles a ChatViewModel's selected skills. With no current
 * session it folds them into the chat history. Otherwise it inserts only those whose keys are not
 * yet stored, then reloads the stored sessions. Kind 1 waits on the source's mutex, renders one
 * page to a white bitmap of the requested width, and releases the lock in a finally block. apply
 * builds a fresh instance through createWithArgument and starts it with Unit.
 */
package unnamed

import kotlin.Unit
import android.graphics.Bitmap

/**
 * Coroutine block with two variants selected by [kind]:
 * 0 stores the selected text skills that the current session does not have yet,
 * 1 renders one PDF page into a bitmap while holding the source's lock.
 *
 * The integer and object fields keep the suspended state of whichever variant runs.
 */
class PageRenderLambda : CoroutineLambda, Predicate2 {

    /**
     * Saved session count in kind 0 and saved page index in kind 1 while suspended.
     */
    var count: Int = 0
    /**
     * Saved count of already stored skills in kind 0 and saved width in kind 1.
     */
    var size: Int = 0
    /**
     * Resume state for kind 1; kind 0 only saves and restores a marker here without changing it.
     */
    var label: Int = 0
    /**
     * Kind 0 keeps the view model here across an insert; kind 1 keeps the acquired lock.
     */
    var captured2: Any? = null
    /**
     * Kind 1 receives its TaskScope argument here from createWithArgument; kind 0 keeps its
     * pending-skill iterator here across a suspension.
     */
    var scope: Any? = null
    val kind: Int
    val captured1: Any?
    var start: Int = 0
    /**
     * Requested width for kind 1; in kind 0 the resume state: 0 start, 1 after the no-session
     * reload, 2 after an insert, 3 after the final reload.
     */
    var limit: Int = 0
    var owner: Any? = null

    /**
     * Kind 1 constructor; width is raised to at least 1 only at render time.
     */
    constructor(source: RenderSource, pageIndex: Int, width: Int, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 1
        captured1 = source
        start = pageIndex
        limit = width
    }

    constructor(viewModel: ChatViewModel, list: List<*>, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 0
        owner = viewModel
        captured1 = list
    }

    /**
     * Kind 0 ignores the argument while kind 1 stores it in scope; both copy the captured values
     * into a new instance, so every call starts from state 0.
     */
    override fun createWithArgument(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind) {
            0 -> PageRenderLambda(owner as ChatViewModel, captured1 as List<*>, completion)
            else -> {
                val lambda = PageRenderLambda(captured1 as RenderSource, start, limit, completion)
                lambda.scope = value
                lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (kind == 0) {
            val unit = UnitValue.INSTANCE
            val list = captured1 as List<*>
            val viewModel = owner as ChatViewModel
            val state = limit
            var index: Int
            val marker: Int
            val existing: Int
            val sessionCount: Int
            val remaining: Iterator<*>
            val target: ChatViewModel
            // A nonzero state means a resume; states 1 and 3 follow a final reload, so only a
            // failure check is left before finishing with Unit.
            if (state != 0) {
                if (state == 1) {
                    Objects2.throwOnFailure(result)
                    return unit
                }
                if (state != 2) {
                    if (state != 3) {
                        PdfErrorHelper.throwDefault("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Objects2.throwOnFailure(result)
                    return unit
                }
                // State 2 resumes after an insert, restoring the loop variables saved just before
                // it.
                index = start
                marker = label
                existing = size
                sessionCount = count
                remaining = scope as Iterator<*>
                target = captured2 as ChatViewModel
                Objects2.throwOnFailure(result)
            } else {
                Objects2.throwOnFailure(result)
                sessionCount = viewModel.currentSessionCount()
                val statuses = viewModel.sessionStatuses
                // With no current session (count zero or below), the selected skills are merged
                // into the chat history as session-mode entries instead of being inserted one by
                // one.
                if (sessionCount <= 0) {
                    viewModel.updateChatHistory(
                        ListUtils.encodeEntries(
                            viewModel.rawSessions.value as List<*>,
                            list,
                            HistoryMode.SESSION
                        )
                    )
                    count = sessionCount
                    limit = 1
                    if (viewModel.loadStoredSessions(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // Keys of skills already stored decide what is new; the set holds only stored
                // keys, so an item repeated within list is kept each time.
                val keys = LinkedHashSet<Any?>()
                for (stored in statuses.value as Iterable<*>) {
                    keys.add(FileUtils.key(stored as SessionTextSkill))
                }
                val pending = ArrayList<Any?>()
                for (item in list) {
                    if (!keys.contains(Coroutines2.skillKey(item as SelectedTextSkill))) {
                        pending.add(item)
                    }
                }
                // The stored count offsets the new positions: with 3 stored and 2 pending, the new
                // skills get positions 3 and 4.
                existing = (statuses.value as List<*>).size
                remaining = pending.iterator()
                index = 0
                target = viewModel
                marker = 0
            }
            while (true) {
                if (!remaining.hasNext()) {
                    // References to the iterator and view model are dropped before the final
                    // reload, which resumes in state 3.
                    captured2 = null
                    scope = null
                    count = sessionCount
                    size = existing
                    limit = 3
                    if (viewModel.loadStoredSessions(this) === suspended) {
                        break
                    }
                    return unit
                }
                val next = remaining.next()
                val following = index + 1
                // Guards the index against Int overflow before it becomes a position.
                if (index < 0) {
                    NumberUtils.throwIndexOverflow()
                    throw NullPointerException()
                }
                val skill = next as SelectedTextSkill
                val dao = target.skillDao
                // New skills are numbered after the ones the session already has
                val entry = SessionTextSkill(
                    sessionCount,
                    skill.name,
                    skill.description,
                    skill.content,
                    skill.source,
                    index + existing
                )
                // Every loop variable is saved before the insert, because a suspended insert
                // resumes through state 2 and must continue at the next index.
                captured2 = target
                scope = remaining
                count = sessionCount
                size = existing
                label = marker
                start = following
                limit = 2
                // A suspending insert leaves the loop and returns the suspended marker; otherwise
                // the loop goes on with the next skill.
                if (dao.insert(entry, this) === suspended) {
                    break
                }
                index = following
            }
            return suspended
        } else {
            val taskScope = scope as TaskScope?
            var pageIndex: Int
            var width: Int
            val source: RenderSource
            val lock: PageLock
            // Label 1 means the lock was granted while suspended; the values saved before locking
            // are restored.
            if (label != 0) {
                if (label != 1) {
                    PdfErrorHelper.throwDefault("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                width = size
                pageIndex = count
                source = owner as RenderSource
                lock = captured2 as PageLock
                Objects2.throwOnFailure(result)
            } else {
                Objects2.throwOnFailure(result)
                source = captured1 as RenderSource
                lock = source.mutex
                pageIndex = start
                width = limit
                // Everything needed after resuming is stored before lock, which may suspend.
                scope = taskScope
                captured2 = lock
                owner = source
                count = pageIndex
                size = width
                label = 1
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            }
            // The finally releases the lock on every exit once it is held, including the null
            // result for a closed source or an index outside 0 until pageCount.
            val bitmap: Bitmap? = try {
                if (source.closed || pageIndex < 0 || pageIndex >= source.pageCount) {
                    null
                } else {
                    // Any throwable from opening or rendering the page is caught and turned into a
                    // null bitmap instead of being propagated.
                    val rendered: Any? = try {
                        val page = source.renderer.openPage(pageIndex)
                        if (width < 1) {
                            width = 1
                        }
                        val scale = width.toFloat()
                        var failure: Throwable? = null
                        try {
                            // Height keeps the page's aspect ratio, e.g. width 600 on a 612 by 792
                            // page gives 600 * 792 / 612 ≈ 776.5, rounded to 776; it is raised to
                            // at least 1.
                            val height = NumberUtils.roundToInt(scale * page.height / page.width)
                            val image = Bitmap.createBitmap(width, if (height < 1) 1 else height, Bitmap.Config.ARGB_8888)
                            // -1 is opaque white as an ARGB int, so areas the page leaves
                            // unpainted come out white.
                            image.eraseColor(-1)
                            page.render(image, null, null, 1)
                            image
                        } catch (e: Throwable) {
                            failure = e
                            throw e
                        } finally {
                            // Closes the page on success and on failure, passing along any
                            // failure.
                            AppUtils.closeFinally(page, failure)
                        }
                    } catch (e: Throwable) {
                        CallFailure(e)
                    }
                    (if (rendered is CallFailure) null else rendered) as Bitmap?
                }
            } finally {
                lock.unlock(null)
            }
            return bitmap
        }
    }

    /**
     * Builds a fresh instance for this scope and continuation and runs it from the start.
     */
    override fun apply(value: Any?, continuation: Any?): Any? {
        val taskScope = value as TaskScope?
        val completion = continuation as CoroutineContinuation?
        return (createWithArgument(completion, taskScope) as PageRenderLambda).invokeSuspend(UnitValue.INSTANCE)
    }
}
