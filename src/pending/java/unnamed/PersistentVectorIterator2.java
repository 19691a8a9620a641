/*
 * Bidirectional iterator over a trie of 32-slot arrays, keeping in path the node at each level
 * from the root to the current leaf. next and previous move index by one and re-descend only the
 * levels whose index segment changed, as found by alignPath. When index equals size, path still
 * holds the leaf of the last element, so previous can return that element without re-descending.
 */
package unnamed;

public final class PersistentVectorIterator2 extends AbstractIndexIterator {
    public int depth;
    public Object[] path;
    public boolean endReached;

    public PersistentVectorIterator2(Object[] root, int index, int size, int depth) {
        super(index, size, 0);
        this.depth = depth;
        this.path = new Object[depth];
        this.endReached = index == size;
        this.path[0] = root;
        // At the end position there is no element at index, so the path is built for index - 1.
        this.fillPath(index - (this.endReached ? 1 : 0), 1);
    }

    public Object currentElement() {
        int index = this.index & 31;
        Object leaf = this.path[this.depth - 1];
        return ((Object[]) leaf)[index];
    }

    public void fillPath(int index, int level) {
        // Each level down uses a shift 5 smaller; for depth 3 starting at level 1, the shifts used
        // are 10 and then 5.
        int shift = (this.depth - level) * 5;

        for (int currentLevel = level; currentLevel < this.depth; ++currentLevel) {
            Object[] path = this.path;
            Object parent = path[currentLevel - 1];
            path[currentLevel] = ((Object[]) parent)[TrieIndex.segment(index, shift)];
            shift -= 5;
        }

    }

    public void alignPath(int level) {
        int diffBlockCount = 0;

        while (true) {
            int currentSegment = TrieIndex.segment(this.index, diffBlockCount);
            // Counts the low segments equal to level: when next moves index from 31 to 32, the
            // lowest segment is 0 and the next one is 1, so only the leaf is reloaded.
            if (currentSegment != level) {
                break;
            }

            diffBlockCount += 5;
        }

        if (diffBlockCount > 0) {
            int startDepth = this.depth - 1 - diffBlockCount / 5;
            this.fillPath(this.index, startDepth + 1);
        }

    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            Object element = this.currentElement();
            if (++this.index == this.size) {
                this.endReached = true;
                return element;
            }
            this.alignPath(0);
            return element;
        } else {
            Assertions.noSuchElement();
            return null;
        }
    }

    @Override
    public Object previous() {
        if (this.hasPrevious()) {
            --this.index;
            Object element;
            if (this.endReached) {
                this.endReached = false;
                element = this.currentElement();
            } else {
                this.alignPath(31);
                element = this.currentElement();
            }

            return element;
        } else {
            Assertions.noSuchElement();
            return null;
        }
    }
}
