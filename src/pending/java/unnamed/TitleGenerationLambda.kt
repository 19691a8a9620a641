/*
 * Runs one of three suspendable jobs picked by kind; only label changes between suspensions, since
 * the captured values are fixed at construction. Kind 0 dispatches a cache-store task on the
 * default dispatcher, and only when the current selection equals the target. Kind 1 asks the title
 * generator's API for a title of the given text and returns the answer wrapped in CallResult. Kind
 * 2 writes a title through AppUtils.runInDatabase on the repository's database. It updates when no
 * session id was captured and inserts when one was. transform and create make a fresh copy with
 * the same captured values and start it with Unit.
 */
package unnamed

/**
 * Coroutine block with three variants selected by [kind]:
 * 0 runs a cache-store task when the current selection matches the target,
 * 1 asks the API for a conversation title,
 * 2 stores a generated title for a session.
 */
class TitleGenerationLambda : CoroutineLambda, Callback {

    /**
     * Resume state: 0 before the suspending call and set to 1, or 2 for an insert in kind 2, just
     * before it, so a resume only checks for failure.
     */
    var label: Int = 0
    val kind: Int
    val captured1: Any?
    val captured2: Any?
    val id: Int
    val captured3: Any?

    constructor(
        id: Int,
        kind: Int,
        completion: CoroutineContinuation?,
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
    ) : super(1, completion) {
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = captured2
        this.id = id
        this.captured3 = captured3
    }

    constructor(
        generator: TitleGenerator,
        config: PlatformConfig,
        text: String,
        id: Int,
        completion: CoroutineContinuation?,
    ) : super(1, completion) {
        this.kind = 1
        this.captured1 = generator
        this.captured2 = config
        this.captured3 = text
        this.id = id
    }

    /**
     * Copies every captured value into a new instance so each run starts at label 0.
     */
    override fun create(completion: CoroutineContinuation?): CoroutineContinuation {
        return when (kind) {
            0 -> TitleGenerationLambda(id, 0, completion, captured1, captured2, captured3)
            1 -> TitleGenerationLambda(
                captured1 as TitleGenerator,
                captured2 as PlatformConfig,
                captured3 as String,
                id,
                completion
            )
            else -> TitleGenerationLambda(id, 2, completion, captured1, captured2, captured3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val target = captured1 as ConversationTarget
                var outcome: Any? = UnitValue.INSTANCE
                if (label != 0) {
                    if (label == 1) {
                        Objects2.throwOnFailure(result)
                    } else {
                        PdfErrorHelper.throwDefault("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Objects2.throwOnFailure(result)
                    // The task runs only if the selection held in the state still equals target;
                    // otherwise the block finishes with Unit and does nothing.
                    val selection = (captured3 as MutableBooleanState).value as ConversationSelection
                    if (Equality.areEqual(selection, target)) {
                        val store = captured2 as CacheStore2
                        val entryId = target.entry.id
                        // Set before dispatching so a resumed call lands in the label 1 branch.
                        label = 1
                        val task = CacheStoreTask(store, id, entryId, null)
                        if (store.runOnDispatcher(Dispatch.Default, task, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            1 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        PdfErrorHelper.throwDefault("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Objects2.throwOnFailure(result)
                    // A resumed result arrives boxed as CallResult; it is unwrapped here and
                    // wrapped again below, so both paths return the same shape.
                    value = (result as CallResult).value
                } else {
                    Objects2.throwOnFailure(result)
                    val api = (captured1 as TitleGenerator).api
                    val config = captured2 as PlatformConfig
                    val text = captured3 as String
                    label = 1
                    // The fixed instruction asks for the title alone, without explanation or
                    // quotes; text is what the title is generated from.
                    value = api.generate(
                        config,
                        "你是会话标题生成器。只输出标题本身，不要解释，不要加引号。",
                        text,
                        512,
                        id,
                        this
                    )
                    if (value === suspended) {
                        return suspended
                    }
                }
                return CallResult(value)
            }

            else -> {
                val text = captured3 as String
                var outcome: Any? = UnitValue.INSTANCE
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        PdfErrorHelper.throwDefault("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        Objects2.throwOnFailure(result)
                    }
                } else {
                    Objects2.throwOnFailure(result)
                    val sessionId = captured1 as Int?
                    val viewModel = captured2 as ChatViewModel
                    // A null session id goes through TitleUpdateBlock; a present one goes through
                    // TitleInsertLambda, stamped with the repository clock's current time.
                    if (sessionId == null) {
                        val repository = viewModel.repository
                        label = 1
                        val done = AppUtils.runInDatabase(
                            this,
                            repository.dao.database,
                            false,
                            true,
                            TitleUpdateBlock(id, text, 1)
                        )
                        // When the database call finishes without suspending, the block ends with
                        // Unit.
                        if (done !== suspended) {
                            return outcome
                        }
                    } else {
                        val repository = viewModel.repository
                        label = 2
                        val dao = repository.dao
                        val now = (repository.clock.now() as Number).toLong()
                        val insert = TitleInsertLambda(id, text, sessionId, null, now)
                        val done = AppUtils.runInDatabase(
                            this,
                            dao.database,
                            false,
                            true,
                            DaoLambda(dao, insert, 29)
                        )
                        if (done !== suspended) {
                            return outcome
                        }
                    }
                    // Reached only when the database call suspended; the resume returns through
                    // label 1 or 2.
                    outcome = suspended
                }
                return outcome
            }
        }
    }

    /**
     * Creates a fresh copy for the given continuation and runs it from label 0.
     */
    override fun transform(input: Any?): Any? {
        return (create(input as CoroutineContinuation?) as TitleGenerationLambda).invokeSuspend(UnitValue.INSTANCE)
    }
}
