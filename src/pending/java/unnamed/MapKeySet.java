/*
 * Presents the keys of an ObjectMap as a live set: size, membership, add, remove, clear and
 * iteration all act on the backing map, so a change through either shows in both. Bulk add, remove
 * and retain first call map.checkIsMutable and then use the superclass's element-by-element
 * versions. EMPTY wraps ObjectMap.EMPTY, while the no-argument constructor creates a fresh map of
 * its own.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class MapKeySet extends AbstractIntSet implements Serializable {
    public static final MapKeySet EMPTY = new MapKeySet(ObjectMap.EMPTY);
    public final ObjectMap map;

    public MapKeySet(ObjectMap map) {
        super(0);
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final int computeSize() {
        return map.size;
    }

    @Override
    public final boolean add(Object element) {
        // Reports a change only when map.addKey returns a non-negative result.
        return map.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        Objects.requireNonNull(collection);
        map.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ObjectMap map = this.map;
        Objects.requireNonNull(map);
        return new MapIterator(map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        ObjectMap map = this.map;
        // The mutability check runs before the lookup, so removing an absent key still fails on a
        // read-only map.
        map.checkIsMutable();
        int index = map.findKey(element);
        // A negative index means the key is absent, and the map is left untouched.
        int found = index < 0 ? 0 : 1;
        if (found != 0) {
            map.removeKeyAt(index);
        }

        return found != 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        map.checkIsMutable();
        return super.retainAll(collection);
    }

    public MapKeySet() {
        super(0);
        this.map = new ObjectMap();
    }
}
