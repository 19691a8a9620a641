package unnamed

/*
 * The per-provider message builders of the chat service's history conversions: the OpenAI-style
 * message with inline images (convertHistoryWithTools).
 */

/** An OpenAI-style chat message of a stored message, its images inline (the chat service's buildMessage). */
suspend fun ChatAttachmentService.buildImageMessages(message: MessageV2, isUser: Boolean, model: String): ChatMessage =
    buildMessage(message, isUser)

/** The prepared local copy of an attachment (empty when none was made). */
val AttachmentRef.localPath: String get() = preparedPath ?: ""

/** The address the attachment was picked from. */
val AttachmentRef.uri: String get() = sourcePath

/** The attachment's file name. */
val AttachmentRef.fileName: String get() = name

/** The copy a request sends first (the prepared one), and the fallback (the picked file). */
val AttachmentRef.primary: String get() = preparedPath ?: ""
/**
 * When preparedPath is null, primary and localPath give an empty string rather than null. fallback
 * always gives sourcePath, so the picked file stays reachable.
 */
val AttachmentRef.fallback: String get() = sourcePath

/** The same two addresses under the names the Gemini and Responses builders read. */
val AttachmentRef.localUri: String get() = preparedPath ?: ""
/**
 * localUri and originalUri repeat primary and fallback field for field. A change to one pair must
 * be made in the other, or the two builder families read different addresses.
 */
val AttachmentRef.originalUri: String get() = sourcePath

/** A text part of an OpenAI-style chat message. */
fun TextPart(text: String): OpenAIMessageContent = TextContent(text)

/** An image part of an OpenAI-style chat message (a data URL or web address). */
fun ImageContent(imageUrl: ImageUrl): OpenAIMessageContent = ImageUrlContent(imageUrl)

/** The plain-text content of a Responses input message. */
fun TextInputContent(text: String): ResponseInputContent = ResponseInputText(text)

/** The multi-part content of a Responses input message (text and image parts). */
fun PartsInputContent(parts: List<InputContentPart>): ResponseInputContent = MultiPartContent(parts)
