package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map holding at most maxSize entries; adding past that drops the least recently used entry. */
public final class BoundedStore extends LinkedHashMap {
    public final int maxSize;

    public BoundedStore(int maxSize) {
        // The third argument true sets access order, so a get moves an entry to the end and the
        // eldest entry is the least recently used.
        super(16, 0.75f, true);
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each put; with maxSize 3, a fourth distinct key evicts the least recently
        // used entry.
        return size() > this.maxSize;
    }
}
