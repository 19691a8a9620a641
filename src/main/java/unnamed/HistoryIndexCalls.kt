package unnamed

import java.io.File

/*
 * Small reads the cross-chat history index (CoroutineOwner) makes on the chat data.
 */

/** The messages of a chat (ChannelHubCalls' getMessages). */
suspend fun ChannelHub.loadMessages(chatId: Int): List<MessageV2> = getMessages(chatId)

/** The checkpoint with a new cursor, status and time. */
fun ChatHistoryBackfillCheckpointEntity.copy(
    lastChatId: Int? = this.lastChatId,
    status: String = this.status,
    updatedAt: Long = this.updatedAt,
): ChatHistoryBackfillCheckpointEntity =
    ChatHistoryBackfillCheckpointEntity(checkpointId, lastChatId, lastUserMessageId, projectionVersion, status, updatedAt)

/** The text a message shows: its active revision's content where it has one, else its own. */
fun MessageV2.toMessagePayload(): String =
    (revisions.getOrNull(activeRevisionIndex) as? AssistantRevision)?.content ?: content

/**
 * Blanks each fence line, whether ``` or ~~~ and with any info string after it. The line break
 * stays, and the code between the fences is kept.
 */
private val fence = Regex("^\\s*(```|~~~).*$", RegexOption.MULTILINE)
/**
 * Allows up to three leading spaces and removes only the marker. For example, "## Title" becomes
 * "Title" and "> quote" becomes "quote".
 */
private val heading = Regex("^\\s{0,3}(#{1,6}\\s+|>\\s?)", RegexOption.MULTILINE)
/**
 * A leading ! also matches images. For example, "[docs](a.html)" becomes "docs" and
 * "![alt](b.png)" becomes "alt".
 */
private val link = Regex("!?\\[([^\\]]*)]\\([^)]*\\)")
/**
 * Applied last, after links, and removes every occurrence, paired or not. For example, "**bold**
 * `x`" becomes "bold x".
 */
private val emphasis = Regex("(\\*\\*|__|\\*|_|~~|`)")

/** Markdown reduced to its words: fences, heading and quote markers, emphasis marks and link targets dropped. */
fun String.toPlainText(): String =
    replace(fence, "")
        .replace(heading, "")
        .replace(link, "$1")
        .replace(emphasis, "")

/** The attachment's file name. */
val AttachmentRef.file_name: String
    get() = name.ifBlank { displayName ?: "" }

/** The stored file's own name (its id in the app's files). */
val AttachmentRef.file_id: String
    get() = File(preparedPath ?: sourcePath).name

/** The file name's extension, without the dot. */
val AttachmentRef.extension: String
    get() = file_name.substringAfterLast('.', "")

/** A new eligible projection of a turn (the first commit's ChatHistoryProjection; upsertProjection stores it as version 1). */
fun historyProjection(
    turnKey: String,
    chatId: Int,
    userMessageId: Int,
    assistantMessageId: Int,
    assistantPlatformUid: String,
    title: String,
    userContent: String,
    assistantContent: String,
    searchTerms: String,
    contentHash: String,
    createdAt: Long,
    updatedAt: Long,
): ChatHistoryProjection =
    ChatHistoryProjection(
        turnKey, chatId, userMessageId, assistantMessageId, assistantPlatformUid, title, userContent,
        assistantContent, searchTerms, contentHash, createdAt, updatedAt,
    )
