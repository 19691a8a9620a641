package unnamed

import java.io.File

/*
 * Attachments as the chat service's request builders send them: provider copies of a file
 * (RemoteFileRef), the Anthropic image block, Gemini parts and the declared size the payload
 * check falls back to.
 */

/** A content block of an Anthropic input message (text or image block). */
typealias MessageContent = Any

/** A part of a Gemini content turn. */
typealias Item2 = ContentPart

/** A Gemini file reference part (MIME type and the uploaded file's address). */
typealias FileRef = FileData

/** The provider stores a copy of an attachment can live in. */
typealias RemoteFileKind = FileProvider2

/** The provider copy of this attachment uploaded for [model] (null when it is sent inline). */
fun AttachmentRef.remoteFileFor(model: String?): RemoteFileRef? = RemoteFileCache.lookup(id, model)

/** The same look-up under the name the Anthropic builder uses. */
fun AttachmentRef.resolveFileRef(model: String?): RemoteFileRef? = remoteFileFor(model)

/**
 * The size an attachment declares when its local copy is gone: the size of the file it was picked
 * from when that is on the device, else -1 (unknown; the payload check counts it as 0).
 */
val Any?.declaredSize: Long
    get() {
        // Anything that is not an AttachmentRef has no declared size.
        val ref = this as? AttachmentRef ?: return -1L
        val source = File(ref.sourcePath)
        // A source written as a uri (containing "://") is not a file path, so File cannot measure
        // it and the size is unknown.
        return if (!ref.sourcePath.contains("://") && source.exists()) source.length() else -1L
    }

/** An Anthropic image source: a provider file ([fileId]) or inline base64 [data] of [mediaType]. */
fun ImageSource(
    type: SourceType,
    mediaType: ImageMediaType? = null,
    data: String? = null,
    fileId: String? = null,
): ImageSource = ImageSource(type, mediaType, data, fileId, 0)

/** The Anthropic image block of an image source. */
fun ContentPart(source: ImageSource): ImageContent2 = ImageContent2(source)

/** Gemini inline data in the builder's names (mime, base64 data). */
fun InlineData(mime: String, b64: CharSequence): InlineData = InlineData(mime, 3, b64.toString())
