/*
 * Yields the root's direct children one by one, then the root itself once, then null. Children are
 * listed lazily on the first call; a null result from listFiles is recorded in listingFailed so
 * listing is not retried, and the walk then yields only the root.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends DirectoryWalkState {

    public File[] children;
    public boolean listingFailed;
    public boolean rootVisited;
    public int index;

    public FileTreeIterator(File file) {
        super(file);
    }

    private File[] getChildren() {
        if (!this.listingFailed && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.listingFailed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.index < fileArr.length) {
            return fileArr;
        }
        return null;
    }

    @Override
    public final File nextFile() {
        File nextFile;
        File[] children = getChildren();
        if (children == null) {
            if (this.rootVisited) {
                return null;
            }
            this.rootVisited = true;
            return this.root;
        }
        nextFile = children[this.index++];
        return nextFile;
    }
}
