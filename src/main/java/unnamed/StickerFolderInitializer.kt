/*
 * Stores a sticker in a fixed user sticker pack through the repository's remote source. It first
 * writes the pack entry, with the sticker id in both id slots, then the second panel when no first
 * panel is given, and then the record. Each write suspends until it finishes, so the three run
 * strictly in that order.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StickerFolderInitializer(
    val repository: StickerRepository,
    val stickerId: Long,
    val firstPanel: StickerFile?,
    val secondPanel: StickerFile?,
    val lastStep: StickerRecord
) {

    /** Runs the pack, image and sticker writes in the caller's transaction. */
    suspend operator fun invoke(): Unit {
                val source = this.repository.remoteSource
                // 写入 user.my_stickers 分组
                val pack = StickerPacks(
                    "user.my_stickers",
                    "我的表情",
                    false,
                    this.stickerId,
                    this.stickerId
                )
                write(source.dispatcher, EnvelopeDispatch(source, pack, 28))

        // The second panel is stored only when no first panel exists.
        if (this.firstPanel == null) {
            val panelSource = this.repository.remoteSource
            // firstPanel is only tested and never written, and secondPanel is passed on as is,
            // null included.
            val panel = this.secondPanel
            write(panelSource.dispatcher, PanelDispatch(panelSource, panel, 0))
        }
        val recordSource = this.repository.remoteSource
        val record = this.lastStep
        // The record step always runs last.
        write(recordSource.dispatcher, LastStepDispatch(recordSource, record, 0))
    }

    /** One write on the database's connection (block: a Function1 over the SQLiteConnection), joined to the running transaction. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun write(database: androidx.room.RoomDatabase, block: Any): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> Animations.withContext2(cont, database, false, true, block as (Any?) -> Any?) }

}
