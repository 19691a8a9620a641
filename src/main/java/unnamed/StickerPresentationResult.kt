package unnamed

/** Whether a sticker can be shown in a reply: the artifact to render, or why not. */
sealed class StickerPresentationResult {
    /**
     * The reason becomes the error code send_sticker returns.
     */
    data class Unavailable(val reason: String) : StickerPresentationResult()

    data class Success(val artifact: StickerPresentationArtifact) : StickerPresentationResult()
}
