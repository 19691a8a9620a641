package unnamed;

import java.io.File;

/** Deletes the app's temporary attachment files by path (EditorActionHandler's draft removals). */
public final class FileCleaner {
    /**
     * One stateless shared instance.
     */
    public static final FileCleaner instance = new FileCleaner();

    private FileCleaner() {
    }

    /** Deletes the file at the path; a missing file counts as deleted. */
    public final boolean delete(String path) {
        File file = new File(path);
        // The existence check comes first, so a missing path returns true. File.delete returns
        // false when deletion fails, for example on a non-empty directory.
        return !file.exists() || file.delete();
    }
}
