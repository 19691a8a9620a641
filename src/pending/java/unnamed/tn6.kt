package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StickerFolderInitializer(
    val repository: StickerRepository,
    val stickerId: Long,
    val firstPanel: StickerFile?,
    val secondPanel: StickerFile?,
    val lastStep: StickerRecord,
    d: Continuation<Unit>?
) : SuspendLambda(1, d), Callback {
    var label: Int = 0

    /** The repository's form: no completion yet; [invoke] runs the steps as a suspend call. */
    constructor(repository: StickerRepository, stickerId: Long, firstPanel: StickerFile?, secondPanel: StickerFile?, lastStep: StickerRecord) :
        this(repository, stickerId, firstPanel, secondPanel, lastStep, null)

    /** Runs the pack, image and sticker writes in the caller's transaction. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { cont -> invoke(cont as Continuation<Unit>) }

    override fun create(completion: Continuation<*>?): Continuation<*> {
        return StickerFolderInitializer(
            this.repository,
            this.stickerId,
            this.firstPanel,
            this.secondPanel,
            this.lastStep,
            completion as Continuation<Unit>?
        )
    }

    override operator fun invoke(p1: Continuation<Unit>?): Any? {
        return (create(p1) as StickerFolderInitializer).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // 第二步已完成时直接进入最后一步
        var panelStored = false

        when (this.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val source = this.repository.remoteSource
                // 写入 user.my_stickers 分组
                val pack = StickerPacks(
                    "user.my_stickers",
                    "我的表情",
                    false,
                    this.stickerId,
                    this.stickerId
                )
                // Label 1 is set before dispatching so a resume after the group write goes on to
                // the panel step.
                this.label = 1
                if (Animations.withContext2(this, source.dispatcher, false, true, EnvelopeDispatch(source, pack, 28))
                    == coroutineSuspended
                ) return coroutineSuspended
            }

            1 -> {
                CoroutineUtils.throwOnFailure(result)

            }

            2 -> {
                CoroutineUtils.throwOnFailure(result)
                panelStored = true
            }

            3 -> {
                CoroutineUtils.throwOnFailure(result)
                return Unit
            }


            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The second panel is stored only when no first panel exists.
        if (!panelStored && this.firstPanel == null) {
            val panelSource = this.repository.remoteSource
            val panel = this.secondPanel
            this.label = 2
            if (Animations.withContext2(this, panelSource.dispatcher, false, true, PanelDispatch(panelSource, panel, 0))
                == coroutineSuspended
            ) return coroutineSuspended
        }
        val recordSource = this.repository.remoteSource
        val record = this.lastStep
        this.label = 3
        // The record step always runs last; label 3 ends the coroutine on resume.
        if (Animations.withContext2(this, recordSource.dispatcher, false, true, LastStepDispatch(recordSource, record, 0))
            == coroutineSuspended
        ) return coroutineSuspended
        return Unit
    }

}
