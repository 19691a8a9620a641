package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by their path relative to a base directory (the skill package hash walks files in
 * this order, so the hash does not depend on directory listing order).
 */
public final class RelativePathComparator implements Comparator<Object> {
    public final File base;

    public RelativePathComparator(File base) {
        base.getClass();
        this.base = base;
    }

    @Override
    public final int compare(Object a, Object b) {
        return SafePaths.relativePath(base, (File) a).compareTo(SafePaths.relativePath(base, (File) b));
    }
}
