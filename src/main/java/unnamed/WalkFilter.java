package unnamed;

import java.io.File;

/**
 * Keeps regular files in a walk (File::isFile).
 */
public final class WalkFilter implements ValueTransform {
    public static final WalkFilter INSTANCE = new WalkFilter();

    @Override
    public final Object invoke(Object file) {
        // Directories and paths that no longer exist give false and are left out.
        return ((File) file).isFile();
    }
}
