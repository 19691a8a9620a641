package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * Whole-file reads in the Kotlin form (File.readBytes).
 */
public final class FileReading {
    private FileReading() {
    }

    public static byte[] readAllBytes(File file) {
        // Reads the whole file into memory; an I/O failure still surfaces as an IOException.
        return FilesKt.readBytes(file);
    }
}
