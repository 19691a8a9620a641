package unnamed;

import kotlin.io.FileWalkDirection;

/**
 * Order of a directory walk: a directory before its children (TOP_DOWN) or after (BOTTOM_UP).
 */
public enum WalkDirection {
    TOP_DOWN(FileWalkDirection.TOP_DOWN),
    BOTTOM_UP(FileWalkDirection.BOTTOM_UP);

    /**
     * The kotlin.io direction passed on to File.walk; each constant maps to its namesake.
     */
    public final FileWalkDirection real;

    WalkDirection(FileWalkDirection real) {
        this.real = real;
    }
}
