package unnamed

/**
 * What the sticker library screen shows: the stickers, whether the list is still loading or an
 * import is running, the automatic sticker replies switch, and the counts of the last finished
 * import once there is one to report.
 */
data class UiState(
    @JvmField val stickers: List<StickerItem>,
    @JvmField val isLoading: Boolean,
    @JvmField val isImporting: Boolean,
    @JvmField val automaticStickerRepliesEnabled: Boolean,
    @JvmField val showImportResult: Boolean,
    @JvmField val importedCount: Int,
    @JvmField val rejectedCount: Int,
)
