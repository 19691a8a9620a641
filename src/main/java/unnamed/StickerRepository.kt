/*
 * Keeps a local sticker library in a Room database, sending every query and change as a
 * StickerRemoteRequest through remoteSource.dispatcher and wrapping multi-step writes in
 * database.withTransaction. Every public method except generateStickerId first calls
 * ensureInitialized, so the user sticker folder request is dispatched before any lookup. An import
 * turns each distinct Uri into an ImportRequest through fileImporter, then importSticker either
 * reuses a file row or moves the temporary file into an assets path named by its content hash, and
 * then writes the rows. Reads convert stored rows with toSticker, and searchStickers scores those
 * items against a normalized query.
 */
package unnamed

import android.net.Uri
import androidx.room.withTransaction
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.io.File
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * fileStore serves the validity checks in getStickerDetails and findStickerFile, while
 * localFileStore serves import and deletion; both are LocalFileStore instances.
 */
class StickerRepository(
    private val database: ChatDatabaseV2,
    val remoteSource: StickerRemoteConfig,
    private val fileStore: LocalFileStore,
    private val idGenerator: IdSource,
    private val fileImporter: StickerRemoteSource,
    private val localFileStore: LocalFileStore
) {

    // ── Outbound sticker send ────────────────────────────────────────────

    suspend fun getStickerDetails(stickerId: String, sourceMessageId: String): StickerPresentationResult {
        // Both ids are checked for length before any lookup: a sticker id over 180 characters
        // reports sticker_not_found, and a source message id over 240 reports sticker_unavailable;
        // every failure after the lookup reports sticker_unavailable.
        ensureInitialized()
        if (stickerId.isBlank() || stickerId.length > 180) {
            return StickerPresentationResult.Unavailable("sticker_not_found")
        }
        if (sourceMessageId.isBlank() || sourceMessageId.length > 240) {
            return StickerPresentationResult.Unavailable("sticker_unavailable")
        }
        val stored = remoteSource.dispatcher.dispatch(StickerRemoteRequest.GetVisibleStickerWithFile(stickerId))
            as? StickerFileRecord
            ?: return StickerPresentationResult.Unavailable("sticker_not_found")
        val sticker = toSticker(stored)
            ?: return StickerPresentationResult.Unavailable("sticker_unavailable")
        // Only enabled stickers whose content type is static_raster can be presented, so a
        // disabled sticker stops here.
        if (!sticker.enabled || sticker.fileInfo.contentType != "static_raster") {
            return StickerPresentationResult.Unavailable("sticker_unavailable")
        }
        // toSticker already returned null for a row without a file, so this elvis only gives a
        // non-null type for the check below.
        val validFile = stored.file ?: return StickerPresentationResult.Unavailable("sticker_unavailable")
        // The validity check runs on the IO dispatcher, so it does not block the caller's
        // dispatcher.
        val displayable = kotlinx.coroutines.withContext(Dispatchers.IO) {
            fileStore.isValid(validFile)
        }
        if (!displayable) return StickerPresentationResult.Unavailable("sticker_unavailable")
        val file = sticker.fileInfo
        return StickerPresentationResult.Success(
            StickerPresentationArtifact(
                sourceMessageId,
                sticker.id,
                file.id,
                sticker.description,
                file.contentType
            )
        )
    }

    /**
     * Returns null when the row has no file or when sanitize rejects the decoded metadata;
     * otherwise the sanitized title, description, emojis and keywords replace the raw values,
     * while ids, flags and updatedAt come straight from the record.
     */
    private fun toSticker(entry: StickerFileRecord): StickerItem? {
        val file = entry.file
        val record = entry.record
        if (file != null) {
            val title = record.title
            val description = record.description
            // Emojis and keywords are stored as JSON text; encodeList produces that text on the
            // write side in importSticker and addStickerSet.
            val emojis = StickerMetadataCodec.decodeList(record.emojisJson)
            val keywords = StickerMetadataCodec.decodeList(record.keywordsJson)
            val stickerSet = StickerMetadataCodec.sanitize(
                StickerSetInfo(title, description, emojis, keywords)
            )
            if (stickerSet != null) {
                return StickerItem(
                    record.id, record.folderId, stickerSet.title, stickerSet.description, stickerSet.emojis,
                    record.enabled, record.readOnly,
                    StickerFileInfo(
                        file.id,
                        file.contentType,
                        file.mimeType,
                        file.linkSource,
                        file.linkStorage,
                        file.linkTarget
                    ),
                    record.updatedAt, stickerSet.keywords
                )
            }
        }

        return null
    }

    /**
     * Returns false only when no visible user record exists or it is read-only; otherwise true,
     * whether or not any file cleanup follows. The file row is fetched before the transaction so
     * it can still be handed out after its row is deleted.
     */
    suspend fun removeSticker(stickerId: String): Boolean {
        val disp = remoteSource.dispatcher
        ensureInitialized()

        val stored = disp.dispatch(StickerRemoteRequest.FindVisibleUserStickerRecordById(stickerId)) as? StickerRecord
            ?: return false
        if (stored.readOnly) return false
        val storedId = stored.fileId
        val storedFile = disp.dispatch(StickerRemoteRequest.FindFileById(storedId)) as? StickerFile

        // The file row is deleted only when this sticker holds the last reference (count of 1 or
        // less, counted before its own row goes). A set member keeps the file row but returns it
        // for physical cleanup only when it holds the last reference.
        val file = database.withTransaction {
            val isSetMember = disp.dispatch(StickerRemoteRequest.FindExpandedSetMemberByStickerId(stickerId))
            if (isSetMember != null) {
                // Counting before the delete: if two stickers share the file, the count is 2, so
                // null is returned; with a count of 1 the file is returned for cleanup.
                val memberRefs = disp.dispatch(StickerRemoteRequest.CountAllRefsForFile(storedId)) as Int
                disp.dispatch(StickerRemoteRequest.DeleteStickerById(stickerId))
                return@withTransaction if (memberRefs <= 1) storedFile else null
            }
            val remainingRefs = disp.dispatch(StickerRemoteRequest.CountAllRefsForFile(storedId)) as Int
            disp.dispatch(StickerRemoteRequest.DeleteStickerById(stickerId))
            if (remainingRefs <= 1) {
                disp.dispatch(StickerRemoteRequest.DeleteFileById(storedId))
                storedFile
            } else {
                null
            }
        }

        // Set members pointing at this file reference are removed in a second transaction only
        // when there is a file and deleteIfLocal returns true.
        val physicalCleanupSafe = file != null && localFileStore.deleteIfLocal(file)
        if (physicalCleanupSafe) {
            database.withTransaction {
                disp.dispatch(StickerRemoteRequest.DeleteExpandedSetMembersByFileReference(storedId))
            }
        }

        return true
    }

    private suspend fun ensureInitialized() {
        withContext(Dispatchers.IO) {
            remoteSource.dispatcher.dispatch(StickerRemoteRequest.EnsureUserStickerFolder)
        }
    }

    /**
     * Tries up to three random ids prefixed "user." against the visible user records; if all three
     * already exist, error throws an IllegalStateException.
     */
    suspend fun generateStickerId(): String {
        repeat(3) {
            val id = "user.${UUID.randomUUID()}"
            val existing = remoteSource.dispatcher.dispatch(StickerRemoteRequest.FindVisibleUserStickerRecordById(id))
            if (existing == null) return id
        }
        error("Unable to allocate a unique sticker ID")
    }

    /**
     * distinct drops repeated Uris, so the same Uri listed twice is imported once. A rejection
     * keeps the importer's reason, and a null from importSticker is recorded as STORAGE_FAILED; in
     * both cases the loop goes on to the next Uri.
     */
    suspend fun importStickers(uris: List<Uri>): StickerImportBatchResult {
        ensureInitialized()
        val added = mutableListOf<StickerItem>()
        val rejected = mutableListOf<StickerImportRejection>()
        for (uri in uris.distinct()) {
            when (val imported = withContext(Dispatchers.IO) { fileImporter.import(uri) }) {
                is Rejected -> rejected += StickerImportRejection(uri, imported.reason)
                is Ready -> {
                    val sticker = withContext(Dispatchers.IO) { importSticker(imported.value) }
                    if (sticker == null) rejected += StickerImportRejection(uri, ImageStatus.STORAGE_FAILED) else added += sticker
                }
            }
        }
        return StickerImportBatchResult(added, rejected)
    }

    /**
     * An existing file row whose id equals the content hash is reused only if
     * localFileStore.isValid accepts it; otherwise the temporary file is moved into storage.
     */
    private suspend fun importSticker(request: ImportRequest): StickerItem? {
        val disp = remoteSource.dispatcher
        val existingFile = (disp.dispatch(StickerRemoteRequest.FindFileById(request.contentHash)) as? StickerFile)
            ?.takeIf { localFileStore.isValid(it) }
        // Only a file that this import moved into storage is removed again on failure.
        var movedLocalFile = false
        val file = if (existingFile != null) {
            existingFile
        } else {
            val descriptor = request
            val local: StickerFileImport? = run {
                val temporary = descriptor.temporaryFile
                val id = descriptor.contentHash
                val extension = descriptor.extension
                val fileStore = localFileStore
                val context = fileStore.context
                // The hash and extension must match the store patterns before they form a path; on
                // a mismatch the temporary file is deleted and the import yields null.
                if (!LocalFileStore.ID_PATTERN.matches(id) ||
                    !LocalFileStore.EXTENSION_PATTERN.matches(extension)
                ) {
                    temporary.delete()
                    return@run null
                }
                if (!temporary.isFile) return@run null
                val storageDir = File(context.filesDir, "stickers")
                val assetsDir = File(storageDir, "assets")
                if (!assetsDir.exists() && !assetsDir.mkdirs()) {
                    temporary.delete()
                    return@run null
                }
                // The target is assets/<hash>.<extension>, so identical content always maps to the
                // same file.
                val relativePath = "assets/$id.$extension"
                val target = fileStore.fileFor(relativePath) ?: return@run null
                // A file already at the target whose SHA-256 equals the id is reused with moved
                // set to false, so a later failure will not delete it; a file with a different
                // hash is deleted and replaced.
                if (target.exists()) {
                    if (LocalFileStore.sha256Hex(target) == id) {
                        temporary.delete()
                        return@run StickerFileImport(relativePath, false)
                    }
                    if (!target.delete()) {
                        temporary.delete()
                        return@run null
                    }
                }
                try {
                    try {
                        // Only an atomic move is attempted; if the file system does not support
                        // it, the import fails instead of copying.
                        Files.move(temporary.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE)
                    } catch (e: AtomicMoveNotSupportedException) {
                        temporary.delete()
                        return@run null
                    }
                    StickerFileImport(relativePath, true)
                } catch (e: FileAlreadyExistsException) {
                    temporary.delete()
                    if (LocalFileStore.sha256Hex(target) == id) StickerFileImport(relativePath, false) else null
                } catch (e: Exception) {
                    temporary.delete()
                    null
                }
            }
            local ?: return null
            movedLocalFile = local.moved
            // A new file row gets source local_file, content type static_raster, and the size and
            // dimensions from the request.
            StickerFile(request.contentHash, "local_file", local.relativePath, "static_raster", request.mimeType, null, null, null, request.size, request.width, request.height)
        }

        // When a stored file is reused, the temporary copy is no longer needed.
        if (existingFile != null) request.temporaryFile.delete()

        val id = generateStickerId()
        // Time in whole seconds since the epoch, passed twice to the record; the sticker goes into
        // folder user.my_stickers as enabled and not read-only.
        val now = System.currentTimeMillis() / 1000L
        val sticker = StickerRecord(
            id,
            "user.my_stickers",
            file.id,
            request.metadata.title,
            request.metadata.description,
            StickerMetadataCodec.encodeList(request.metadata.emojis),
            StickerMetadataCodec.encodeList(request.metadata.keywords),
            true,
            false,
            now,
            now
        )

        try {
            // The folder initializer receives the reused file (or null), the file row and the
            // sticker, and it runs inside one transaction. On any exception, a file moved by this
            // import is deleted and null is returned, which importStickers reports as
            // STORAGE_FAILED.
            val importer = StickerFolderInitializer(this, now, existingFile, file, sticker)
            database.withTransaction {
                importer.invoke()
            }
        } catch (e: Exception) {
            if (movedLocalFile) localFileStore.deleteIfLocal(file)
            return null
        }
        // A null from toSticker, for example when sanitize rejects the metadata, also reaches
        // importStickers as STORAGE_FAILED.
        return try {
            toSticker(StickerFileRecord(sticker, file))
        } catch (e: Exception) {
            if (movedLocalFile) localFileStore.deleteIfLocal(file)
            null
        }
    }

    /** The visible stickers of the library with intact metadata, newest first (the library screen). */
    suspend fun listStickers(): List<StickerItem> {
        ensureInitialized()
        @Suppress("UNCHECKED_CAST")
        val stored = remoteSource.dispatcher.dispatch(StickerRemoteRequest.GetVisibleStickersWithFiles) as List<StickerFileRecord>
        // Rows that toSticker cannot convert are dropped from the list.
        return stored.mapNotNull(::toSticker).sortedByDescending { it.updatedAt }
    }

    suspend fun findStickerFile(stickerId: String): StickerFile? {
        ensureInitialized()
        // The id must be 64 lowercase hex characters and is looked up as a file id; a file that
        // fails isValid also gives null.
        if (!UUID_PATTERN.matches(stickerId)) return null
        val file = remoteSource.dispatcher.dispatch(StickerRemoteRequest.FindFileById(stickerId)) as? StickerFile
        return file?.takeIf {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { fileStore.isValid(it) }
        }
    }

    suspend fun recordUsage(stickerId: String, allowCreate: Boolean): Boolean {
        ensureInitialized()
        val now = System.currentTimeMillis() / 1000L
        // allowCreate is passed through to the query, and only a result of exactly 1 counts as
        // success.
        val result = remoteSource.dispatcher.dispatch(StickerRemoteRequest.QueryStickerUsage(stickerId, allowCreate, now)) as Int
        return result == 1
    }

    suspend fun addStickerSet(stickerId: String, stickerSet: StickerSetInfo): Boolean {
        ensureInitialized()
        // If sanitize rejects the set, false is returned with no dispatch. Only the title,
        // description and emojis are sent, not the keywords.
        val encoded = StickerMetadataCodec.sanitize(stickerSet) ?: return false
        val emojisJson = StickerMetadataCodec.encodeList(encoded.emojis)
        val now = System.currentTimeMillis() / 1000L
        val result = remoteSource.dispatcher.dispatch(
            StickerRemoteRequest.UpsertExpandedSetMember(
                encoded.title,
                encoded.description,
                emojisJson,
                now,
                stickerId
            )
        ) as Int
        return result == 1
    }

    suspend fun searchStickers(limit: Int, queryText: String): List<StickerSearchResult> {
        ensureInitialized()
        val normalizedQuery = KeywordFilter.normalize(queryText)
        if (normalizedQuery.isBlank()) return emptyList()
        val query = normalizedQuery
        // The split breaks on whitespace, commas, semicolons (ASCII and full-width) and the
        // ideographic comma; e.g. "cat, happy" gives ["cat", "happy"].
        val tokens = SPLIT_PATTERN.split(normalizedQuery).filter(String::isNotBlank)
        if (tokens.isEmpty()) return emptyList()

        val stored = remoteSource.dispatcher.dispatch(StickerRemoteRequest.GetVisibleStickersWithFiles) as List<StickerFileRecord>
        val stickers = stored.mapNotNull(::toSticker)
            .filter { it.fileInfo.contentType == "static_raster" }

        // Score = emotion hint + best metadata match + sum of per-token matches.
        val top = stickers.map { sticker ->
            val emotionWords = KeywordFilter.emojiKeywords
            val nameTokens = KeywordFilter.normalize(sticker.title)
            val labelTokens = KeywordFilter.normalize(sticker.description)
            val setTokens = sticker.emojis.map(KeywordFilter::normalize)
            val keywordTokens = sticker.keywords.map(KeywordFilter::normalize)
            val allTokens = setTokens + keywordTokens
            val allSearchable = listOf(nameTokens, labelTokens) + allTokens
            // hasEmotion depends only on the query, so when it holds, every static sticker scores
            // at least 1 and passes the score filter below.
            val hasEmotion = tokens.any { it in emotionWords } ||
                KeywordFilter.stickerKeywords.any { query.contains(it) }
            // Example: for the query "happy cat" and a sticker with the keyword "cat", assuming
            // neither token is in emojiKeywords, metadataScore is 10 because "cat" occurs in the
            // query. Per token, "cat" equals a keyword for 12 and "happy" adds 0, so the total is
            // 22, plus 1 with the emotion hint.
            val metadataScore = when {
                allTokens.any { it.length >= 2 && query.contains(it) } -> 10
                nameTokens.length >= 2 && query.contains(nameTokens) -> 10
                allSearchable.any { it.length >= 2 && query.contains(it) } -> 4
                else -> 0
            }
            val emotionScore = if (hasEmotion) 1 else 0
            val score = emotionScore + metadataScore + tokens.sumOf { token ->
                when {
                    token in emotionWords -> 0
                    allTokens.any { it == token } -> 12
                    // nameTokens is the whole normalized title compared as one string, so a
                    // single-word title can match a token exactly.
                    nameTokens == token -> 12
                    allSearchable.any { it.startsWith(token) } -> 6
                    allSearchable.any { it.contains(token) } -> 2
                    query == token && allSearchable.any { it.contains(query) } -> 1
                    else -> 0
                }
            }
            GenericPair(sticker, score)
        }.filter { it.second > 0 }
            .sortedWith(
                compareByDescending<GenericPair<StickerItem, Int>> { it.second }
                    .thenByDescending { it.first.updatedAt }
                    .thenBy { it.first.id }
            )
            .take(limit.coerceIn(1, 6))
            .map { StickerSearchResult(it.first.id, it.first.title, it.first.description, it.first.emojis) }
        return top
    }

    companion object {
        /**
         * UUID_PATTERN accepts exactly 64 lowercase hex characters, which is the check
         * findStickerFile applies to its argument.
         */
        private val UUID_PATTERN = Pattern2(
            "[a-f0-9]{64}"
        )
        private val SPLIT_PATTERN = Pattern2("[\\s,，;；、]+")
    }

}
