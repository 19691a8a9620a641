package unnamed

/**
 * The sticker store operations (tables sticker_packs, sticker_assets, sticker_items) the sticker
 * repository runs through [dispatch]. "Visible" stickers are enabled and have their image row;
 * "user" stickers belong to the pack user.my_stickers; an "expanded set member" is a sticker of
 * any other pack.
 */
sealed class StickerRemoteRequest {
    /** Result: StickerFileRecord? */
    data class GetVisibleStickerWithFile(val stickerId: String) : StickerRemoteRequest()

    /** Result: StickerRecord? */
    data class FindVisibleUserStickerRecordById(val id: String) : StickerRemoteRequest()

    /** Result: StickerFile? */
    data class FindFileById(val id: String) : StickerRemoteRequest()

    /** Result: StickerRecord? */
    data class FindExpandedSetMemberByStickerId(val stickerId: String) : StickerRemoteRequest()

    /** Result: Int (rows deleted) */
    data class DeleteStickerById(val id: String) : StickerRemoteRequest()

    /** Result: Int (stickers using the image) */
    data class CountAllRefsForFile(val fileId: String) : StickerRemoteRequest()

    /** Result: Int (rows deleted) */
    data class DeleteFileById(val id: String) : StickerRemoteRequest()

    /** Result: Int (rows deleted) */
    data class DeleteExpandedSetMembersByFileReference(val fileId: String) : StickerRemoteRequest()

    /** Result: Unit; creates the pack user.my_stickers when missing. */
    object EnsureUserStickerFolder : StickerRemoteRequest()

    /** Result: Int (rows updated); marks the sticker used now, enabling it when [allowCreate]. */
    data class QueryStickerUsage(val stickerId: String, val allowCreate: Boolean, val now: Long) : StickerRemoteRequest()

    /** Result: Int (rows updated); replaces the sticker's title, description and emojis. */
    data class UpsertExpandedSetMember(
        val title: String,
        val description: String,
        val emojisJson: String,
        val now: Long,
        val stickerId: String,
    ) : StickerRemoteRequest()

    /** Result: List<StickerFileRecord>, newest first. */
    object GetVisibleStickersWithFiles : StickerRemoteRequest()

    /** Result: Unit; stores a pack row (kept when present). */
    data class InsertPack(val pack: StickerPacks) : StickerRemoteRequest()

    /** Result: Unit; stores an image row (replaced when present). */
    data class InsertFile(val file: StickerFile) : StickerRemoteRequest()

    /** Result: Unit; stores a sticker row. */
    data class InsertRecord(val record: StickerRecord) : StickerRemoteRequest()
}
