package unnamed

/**
 * A copy of an attachment that a provider already holds (uploaded through that provider's files
 * API): which provider's store it is in ([kind], the chat service also reads it as [provider]),
 * the provider's file id and the file's MIME type. The request builders reference such a copy by
 * its id instead of sending the file inline.
 */
data class RemoteFileRef(
    val kind: FileProvider2,
    val fileId: String,
    val mimeType: String,
    val model: String?,
) {
    /**
     * Alias of kind: both names read the same value.
     */
    val provider: FileProvider2 get() = kind
}
