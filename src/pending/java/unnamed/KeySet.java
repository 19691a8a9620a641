/*
 * Set view of the keys of an OrderedLinkMap. Size and membership come straight from the map, and
 * iteration starts at lowerKey through an OrderedSetIterator. When compared with another KeySet or
 * a LinkedKeySet, equality compares the underlying trie nodes directly instead of going element by
 * element.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class KeySet extends AbstractSetBase implements PersistentSetType {
    public final OrderedLinkMap map;

    public final Object lowerKey;
    public final Object upperKey;

    public KeySet(Object min, Object max, OrderedLinkMap map) {
        // Rejects a null map up front through the NullPointerException that getClass throws.
        map.getClass();

        this.lowerKey = min;
        this.upperKey = max;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.getSize();
    }

    @Override
    public final boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this)
            return true;
        if (!(that instanceof Set))
            return false;
        int size = getSize();
        // Sets of different sizes are unequal without any element being inspected.
        if (size != ((Set) that).size())
            return false;
        // For these two set types the maps' nodes are compared with contentEquals and a value
        // comparator; any other Set falls back to the base class's equality.
        if (that instanceof KeySet thatTrieSet) {
            return map.node.contentEquals(thatTrieSet.map.node, new ValueComparator(11));
        } else if (that instanceof LinkedKeySet thatHashSet) {
            return map.node.contentEquals(thatHashSet.map.node, new ValueComparator(12));
        }
        return super.equals(that);
    }

    @Override
    public final Iterator iterator() {
        return new OrderedSetIterator(this.lowerKey, this.map, 1);
    }

    /**
     * Empty instance: both bounds are ResponseRecord.NONE, over the empty map.
     */
    public static final KeySet EMPTY = new KeySet(ResponseRecord.NONE, ResponseRecord.NONE,
            Objects.requireNonNull(OrderedLinkMap.EMPTY));
}
