package unnamed;

import java.io.File;

/**
 * One level of a directory walk (as Kotlin's FileTreeWalk.WalkState): the directory being walked
 * and the step that yields its next file, or null once it is exhausted.
 */
public abstract class DirectoryWalkState {
    public final File root;

    public DirectoryWalkState(File root) {
        // Fails with a NullPointerException on a null root, before anything is stored.
        root.getClass();
        this.root = root;
    }

    public abstract File nextFile();
}
