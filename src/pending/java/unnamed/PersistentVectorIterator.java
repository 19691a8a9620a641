/*
 * Iterates a vector whose elements are split between a trie of full 32-element blocks and a tail
 * array, handing positions before the tail's start to a TrieIterator and the rest to direct tail
 * reads.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedListIterator {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        super(i, i2, 1);
        this.tail = objArr2;
        // Clearing the low five bits of size minus one gives the trie's element count: size 70
        // gives 69 & -32 = 64, so 64 elements are in the trie and 6 in the tail. Size 32 gives 0,
        // so all 32 elements are in the tail.
        int i4 = (i2 - 1) & (-32);
        // The trie iterator's start is capped at the trie count, so a start index inside the tail
        // leaves the trie at its end.
        int i5 = i > i4 ? i4 : i;
        this.trieIterator = new TrieIterator(objArr, i5, i4, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator trie = this.trieIterator;
            if (trie.hasNext()) {
                this.index++;
                return trie.next();
            }
            int i = this.index;
            this.index = i + 1;
            // Tail positions are offset by the trie size: index 66 with a trie of 64 reads
            // tail[2].
            return this.tail[i - trie.size];
        }
        Assertions.failNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieIterator trie = this.trieIterator;
            int i2 = trie.size;
            // Only indexes above the trie size step back inside the tail; index 65 with a trie of
            // 64 returns tail[0], and index 64 goes to the trie.
            if (i > i2) {
                int i3 = i - 1;
                this.index = i3;
                return this.tail[i3 - i2];
            }
            this.index = i - 1;
            return trie.previous();
        }
        Assertions.failNoSuchElement();
        return null;
    }
}
