package unnamed

import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * TrimCacheCoroutine's IO reads (kind 1: the drafts already listed, kind 0: the new ones; both read
 * alike): each draft's source file as a CacheEntry, keyed by its content's SHA-256; a file that
 * cannot be read has size -1 and its path for key.
 */
internal class TrimCacheBlock(
    private val drafts: List<ChatAttachmentDraft>,
    viewModel: ChatLaunchViewModel,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> List<CacheEntry> {

    override suspend fun invoke(scope: CoroutineScope): List<CacheEntry> = drafts.map { draft ->
        val file = File(draft.sourceFilePath)
        // A missing or unreadable file still yields an entry, with size -1 and its own path in
        // place of a hash, so the map never throws on it.
        if (!file.isFile || !file.canRead()) CacheEntry(draft.sourceFilePath, -1L, draft.sourceFilePath)
        else {
            // Each file gets a fresh digest, because MessageDigest keeps its state between
            // updates.
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                // Reads in 8 KiB chunks, so a large file is hashed without loading it whole.
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Two lower-case hex digits per byte turn the 32-byte SHA-256 into a 64-character key.
            CacheEntry(digest.digest().joinToString("") { "%02x".format(it) }, file.length(), draft.sourceFilePath)
        }
    }
}
