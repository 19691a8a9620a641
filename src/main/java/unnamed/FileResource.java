/*
 * Pairs a file with an atomic closed flag; closing only sets the flag, so repeated close calls are
 * harmless.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileResource implements Releasable {
    public final File file;
    public final AtomicBoolean closed;

    public FileResource(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        this.closed.set(true);
    }
}
