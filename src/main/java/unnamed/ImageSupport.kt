package unnamed

import android.net.Uri
import android.util.Base64
import java.io.File

/**
 * Reads an attachment image ([address]: a device path or a content address) as base64 with its
 * MIME type, caches it (ColorCache) and returns it; null when the file cannot be read.
 */
fun ChatAttachmentService.readImageData(address: String, mimeType: String): ImagePayload? {
    val bytes = try {
        // An address with a scheme goes through the content resolver; anything else is read as a
        // plain file path.
        if (address.contains("://")) {
            // openInputStream can return null, which ends in the null return below like a read
            // failure.
            context.contentResolver.openInputStream(Uri.parse(address))?.use { it.readBytes() }
        } else {
            // A directory or missing path gives null here instead of throwing.
            File(address).takeIf { it.isFile }?.readBytes()
        }
    } catch (e: Exception) {
        // Any read failure, including a permission error, yields null rather than propagating.
        null
    } ?: return null
    // NO_WRAP keeps the base64 on one line, with no newlines inside a JSON string or data URL.
    val image = ImagePayload(mimeType, Base64.encodeToString(bytes, Base64.NO_WRAP))
    // Same lock as applyRetention, which prunes this map concurrently.
    synchronized(ColorCache) {
        ColorCache.cache[address] = image
    }
    return image
}

/**
 * Keeps the image cache to the attachments of the history being sent: images of messages no
 * longer in it leave the cache.
 */
fun ChatAttachmentService.applyRetention(history: ChatHistory) {
    val addresses = HashSet<String>()
    // Snapshots count too, so images referenced only by a snapshot stay cached.
    for (turn in history.turns + history.snapshots) {
        for (message in listOfNotNull(turn.userMessage, turn.assistantMessage)) {
            for (ref in message.attachments) {
                if (ref is AttachmentRef) {
                    addresses.add(ref.sourcePath)
                    // The prepared copy's address is kept alongside the source address, since
                    // either may be a cache key.
                    ref.preparedPath?.let { addresses.add(it) }
                }
            }
        }
    }
    synchronized(ColorCache) {
        // retainAll on the key view removes the map entries; an empty history clears the whole
        // cache.
        ColorCache.cache.keys.retainAll(addresses)
    }
}
