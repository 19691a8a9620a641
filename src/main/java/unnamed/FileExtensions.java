package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * File name helpers in the Kotlin forms (File.extension, File.nameWithoutExtension).
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    public static String getExtension(File file) {
        // The text after the last dot of the name, or "" when there is no dot. Example: "a.tar.gz"
        // gives "gz", and getNameWithoutExtension gives "a.tar".
        return FilesKt.getExtension(file);
    }

    public static String getNameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
