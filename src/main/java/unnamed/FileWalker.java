package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/**
 * Every file and directory under root, root included, in the given order (File.walk(direction));
 * defaults is the callers' defaults mask and selects nothing further.
 */
public final class FileWalker implements Sequence {
    public final File root;
    public final WalkDirection direction;
    public final int defaults;

    public FileWalker(File root, WalkDirection direction, int defaults) {
        // Null root or direction fails here rather than on first iteration.
        root.getClass();
        direction.getClass();
        this.root = root;
        this.direction = direction;
        this.defaults = defaults;
    }

    @Override
    public Iterator iterator() {
        // Each iterator() starts a new lazy walk, so files created or removed between passes are
        // seen.
        return FilesKt.walk(this.root, this.direction.real).iterator();
    }
}
