/*
 * Walks a flat array of alternating keys and values. Mode 0 yields read-only entries, mode 1
 * yields keys, and any other mode yields values.
 */
package unnamed;

public final class MapIterator2
        extends ArrayIterator2 {

    public final int mode;
    
    
    public MapIterator2(int mode) {
        super(0);

        this.mode = mode;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // The index advances by 2 before the read. For example, index 4 reads slots 4 and 5 and
        // leaves the index at 6.
        this.index = i + 2;

        switch (this.mode) {
            case 0:
                return new ReadOnlyEntry(this.array[i], this.array[i + 1], 1);

            case 1: {
                 return this.array[i];
            }

            default:
                 return this.array[i + 1];
        }

    }
}
