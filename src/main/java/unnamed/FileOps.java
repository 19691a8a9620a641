package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

/**
 * File helpers in the Kotlin forms (readText, readBytes, writeText, extension).
 */
public final class FileOps {
    private FileOps() {
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    /**
     * Kotlin's File.extension is the text after the last dot of the name, or empty when there is
     * none.
     */
    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    /** Deletes a file when present; a missing file is not an error. */
    public static boolean deleteFile(File file) {
        // True when the file was absent or removed; false only when delete fails on an existing
        // file, such as a non-empty directory.
        return !file.exists() || file.delete();
    }
}
