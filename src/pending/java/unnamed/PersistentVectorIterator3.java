/*
 * A list iterator over a tree of 32-slot arrays, with 5 index bits per level. root holds the
 * current path, one node per level, from root[0], the tree root, down to the leaf at
 * root[treeHeight-1]. next and previous move index and rebuild the path only from the level where
 * the index crossed a leaf boundary.
 */
package unnamed;

public final class PersistentVectorIterator3 extends IndexedListIterator {
    public int treeHeight;
    public Object[] root;
    public boolean atEnd;

    public PersistentVectorIterator3(Object[] rootNode, int index, int size, int height) {
        super(index, size, 1);
        this.treeHeight = height;
        this.root = new Object[height];
        this.atEnd = index == size;
        this.root[0] = rootNode;
        // When the cursor starts at size, the path is built for the last element instead, so a
        // later previous() can read it without rebuilding.
        rebuildPath(index - (index == size ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // The low 5 bits pick the slot in the leaf, so index 70 reads slot 6.
        int leafIndex = this.index & 0x1f;
        Object obj = this.root[this.treeHeight - 1];
        obj.getClass();
        return ((Object[]) obj)[leafIndex];
    }

    /**
     * Fills root[level] onward from the parent one level up, stepping the shift down 5 bits for
     * each level.
     */
    public final void rebuildPath(int index, int level) {
        int shift = (this.treeHeight - level) * 5;
        while (level < this.treeHeight) {
            Object[] objArr = this.root;
            Object obj = objArr[level - 1];
            obj.getClass();
            objArr[level] = ((Object[]) obj)[CoreUtils.extractBits(index, shift)];
            shift -= 5;
            level++;
        }
    }

    /**
     * Counts the 5-bit groups from the bottom that equal expected, then rebuilds from the first
     * level whose group changed. expected is 0 after a step forward and 31 after a step back.
     */
    public final void moveToLeaf(int expected) {
        int shift = 0;
        while (CoreUtils.extractBits(this.index, shift) == expected) {
            shift += 5;
        }
        if (shift > 0) {
            rebuildPath(this.index, (this.treeHeight - 1) - (shift / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Assertions.throwNoSuchElement();
            return null;
        }
        Object element = currentElement();
        int next = this.index + 1;
        this.index = next;
        // On reaching size the path is left on the last element and atEnd is set, which previous()
        // relies on.
        if (next == this.size) {
            this.atEnd = true;
            return element;
        }
        moveToLeaf(0);
        return element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Assertions.throwNoSuchElement();
            return null;
        }
        this.index--;
        // The path already points at the last element, so the read needs no rebuild.
        if (this.atEnd) {
            this.atEnd = false;
            return currentElement();
        }
        moveToLeaf(31);
        return currentElement();
    }
}
