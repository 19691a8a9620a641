package unnamed

import java.io.File

/**
 * The chat service's attachment helper (the graph builds it from the three upload clients, index
 * 21-23, as createSessionManager/getChatContext; the chat service names its type CanvasHolder):
 * where an attachment's file is on the device, and the adaptation of stored messages before they
 * are sent again (an attachment whose prepared copy is gone falls back to the file it was picked
 * from).
 */
class ChatContext(
    val openAiFiles: OpenAiFileClient,
    val anthropicFiles: FilesApiClient,
    val googleFiles: GoogleUploadClient,
) {
    /** The device path of an attachment: its prepared copy, else the picked file. */
    fun localPath(ref: Any?): String {
        // Anything other than an AttachmentRef fails this cast and throws.
        val attachment = ref as AttachmentRef
        // A blank prepared path counts as absent, so the picked file's path is used instead.
        return attachment.preparedPath?.takeIf { it.isNotBlank() } ?: attachment.sourcePath
    }

    /** Whether an attachment is a file on the device (not a content or web address). */
    fun isLocalFile(ref: Any?): Boolean {
        if (ref !is AttachmentRef) return false
        val path = localPath(ref)
        return !path.contains("://") && path.isNotBlank()
    }

    /**
     * The message as it is sent again: attachments whose prepared copy no longer exists point at
     * the picked file; an unchanged message is returned as it is.
     */
    fun adaptMessage(message: MessageV2, platform: PlatformConfig): MessageV2 {
        // Set when any attachment is rewritten. Otherwise the same message instance is returned
        // and no copy is made.
        var changed = false
        val attachments = message.attachments.map { ref ->
            val prepared = (ref as? AttachmentRef)?.preparedPath
            // Only a non-blank prepared path whose file is missing is cleared; a blank one is kept
            // as it is.
            if (ref is AttachmentRef && prepared != null && prepared.isNotBlank() && !File(prepared).exists()) {
                changed = true
                ref.copy(preparedPath = null)
            } else {
                ref
            }
        }
        return if (changed) message.copy(attachments = attachments) else message
    }
}
