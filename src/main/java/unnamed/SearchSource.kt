package unnamed

/** Looks a sticker up by its id for the chat (the sticker library view model answers it). */
interface SearchSource {
    /** The stored, intact sticker image of [query] (a sticker id), or null. */
    suspend fun search(query: String): StickerFile?
}
