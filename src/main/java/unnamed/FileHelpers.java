package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * Path helpers for files inside an extracted package.
 */
public final class FileHelpers {
    private FileHelpers() {
    }

    /** The path of file relative to root with '/' separators; "" for the root itself. */
    public static String relativePath(File root, File file) {
        // toRelativeString throws IllegalArgumentException when file and root share no common
        // root. The separator swap makes '\\' paths use '/'. Example: root /x with file /x/a/b.txt
        // gives "a/b.txt".
        return FilesKt.toRelativeString(file, root).replace(File.separatorChar, '/');
    }
}
