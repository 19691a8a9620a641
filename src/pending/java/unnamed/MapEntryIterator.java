/*
 * Iterator over a flat array of alternating keys and values that yields MutableMapEntry objects
 * tied to the map.
 */
package unnamed;

public final class MapEntryIterator extends ArrayIterator2 {
    public final PersistentMap map;

    public MapEntryIterator(PersistentMap map) {
        super(1);
        this.map = map;
    }

    @Override
    public Object next() {
        // Each entry uses two slots, so the index advances by 2. The key is at the index and the
        // value at index + 1.
        int index = this.index;
        this.index = index + 2;
        Object[] entries = this.entries;
        return new MutableMapEntry(this.map, entries[index], entries[index + 1]);
    }
}
