package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest

/**
 * The sticker image store under files/stickers: images live at assets/<sha256>.<ext>. A stored
 * image is valid when its file exists inside the store with the recorded size and hash.
 */
class LocalFileStore(
    val context: Context,
) {
    private val root: File get() = File(context.filesDir, "stickers")

    /** The file of [relativePath] inside the store, or null when the path would leave it. */
    fun fileFor(relativePath: String): File? {
        // Empty and absolute paths are refused before any lookup.
        if (relativePath.isEmpty() || File(relativePath).isAbsolute) return null
        val base = root.canonicalFile
        // Canonical paths resolve ".." and links, so "../x" lands outside the store and fails the
        // prefix test.
        val file = File(base, relativePath).canonicalFile
        // The separator keeps a sibling such as "stickers2" out; the store root itself is refused
        // too.
        return if (file.path.startsWith(base.path + File.separator)) file else null
    }

    /** Whether the image of [file] is present and intact. */
    fun isValid(file: StickerFile): Boolean {
        if (file.linkSource != "local_file") return false
        val local = fileFor(file.linkStorage) ?: return false
        // Size is checked first, so a wrong-size file is never hashed.
        if (!local.isFile || local.length() != file.byteSize) return false
        // The id must be the content hash, so any change to the bytes invalidates it.
        return sha256Hex(local) == file.id
    }

    /** Deletes the image of a locally stored [file]; true when no file is left behind. */
    fun deleteIfLocal(file: StickerFile): Boolean {
        if (file.linkSource != "local_file") return false
        val local = fileFor(file.linkStorage) ?: return false
        // A file that is already missing counts as deleted.
        return !local.exists() || local.delete()
    }

    companion object {
        @JvmField val ID_PATTERN = Pattern2("[a-f0-9]{64}")
        @JvmField val EXTENSION_PATTERN = Pattern2("png|jpg|webp|gif")

        /** Lower-case hex SHA-256 of the file's bytes. */
        @JvmStatic
        fun sha256Hex(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Two hex digits per byte, 64 characters in all, the form ID_PATTERN accepts.
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }
}
