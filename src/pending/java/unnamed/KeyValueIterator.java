/*
 * Walks a flat array of alternating keys and values, moving index two slots per step; mode 0
 * yields an entry pair, mode 1 the key, and any other mode the value.
 */
package unnamed;

public final class KeyValueIterator extends StrideIterator {
    public final int mode;

    public KeyValueIterator(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                {
                    int index = this.index;
                    // With items [k0, v0, k1, v1] and index 2, this returns an entry of k1 and v1
                    // and leaves index at 4.
                    this.index = index + 2;
                    Object[] items = this.items;
                    return new MapEntry(items[index], items[index + 1], 0);
                }
            case 1:
                {
                    int index = this.index;
                    this.index = index + 2;
                    return this.items[index];
                }
            default:
                {
                    int index = this.index;
                    this.index = index + 2;
                    return this.items[index + 1];
                }
        }
    }
}
