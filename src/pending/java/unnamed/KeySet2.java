/*
 * Set view backed by an ObjectHashTable, with map and table referring to the same object.
 * Single-element operations, clear and retainAll delegate to the table. addAll and removeAll work
 * on the table's arrays directly, keeping its size, its element slots and its insertion-order
 * chain (head, tail and links) consistent. Both report a change by comparing size before and
 * after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet2 implements MutableSetLike, Set, MappedMarker {

    public final ObjectHashTable map;

    public KeySet2(ObjectHashTable map) {
        this.map = map;
        // Both fields hold the same table. Reads go through map and writes through table, so each
        // sees the other's changes.
        this.table = map;
    }

    public final ObjectHashTable table;

    @Override
    public final boolean add(Object element) {
        return this.table.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ObjectHashTable table = this.table;
        int previousSize = table.size;
        for (Object element : iterable) {
            int sizeBefore = table.size;
            // findInsertIndex raises size only for a new element, which is how the check below
            // detects a duplicate. The slot is written either way.
            int index = table.findInsertIndex(element);
            table.elements[index] = element;
            // An element already present keeps its place in the insertion-order chain.
            if (table.size == sizeBefore) {
                continue;
            }
            // Append the slot to the insertion-order chain.
            long[] links = table.links;
            int tail = table.tail;
            // The new slot records the old tail in its low 31 bits and sets its next field, bits
            // 31 and up, to all ones, the same value as the Integer.MAX_VALUE sentinel. That
            // sentinel in tail or head means the chain is empty.
            links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            if (tail != Integer.MAX_VALUE) {
                // The old tail's next field is replaced with the new index, while its low 31 bits
                // and its top two bits are kept.
                links[tail] = (index & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            table.tail = index;
            if (table.head == Integer.MAX_VALUE) {
                table.head = index;
            }
        }
        // Example: adding [a, b, a] to an empty set raises size from 0 to 2 and returns true.
        // Adding only elements already present returns false.
        return previousSize != table.size;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!this.map.contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal only to another KeySet2 over an equal table. A plain Set holding the same elements is
     * not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (KeySet2.class == otherClass) {
                KeySet2 other2 = (KeySet2) other;
                return Objects2.equal(this.map, other2.map);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.table.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ObjectHashTable table = this.table;
        int previousSize = table.size;
        Iterator iterator = iterable.iterator();
        elements:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // The spread hash is split in two: its low 7 bits form a tag compared against metadata
            // bytes, and the bits above pick the starting slot within mask.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int lowBits = spread & 0x7f;
            int mask = table.mask;
            int probeIndex = spread >>> 7 & mask;
            // Probe the table group by group for the element's slot.
            while (true) {
                long[] metadata = table.metadata;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[word] >>> shift;
                // Eight metadata bytes starting at probeIndex are assembled into one long,
                // borrowing from the next word when probeIndex is not a multiple of 8.
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matches = lowBits * 72340172838076673L ^ group;
                // Each set high bit marks a byte equal to the tag. These are only candidates,
                // confirmed by comparing the stored element.
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (candidates != 0L) {
                        slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                        if (!Objects2.equal(table.elements[slot], element)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // If the group has no byte that ends the search, the probe advances by a
                        // growing step; with mask 63 and a start of 5 it visits 5, 13, 29 and then
                        // 53. Otherwise the element is absent and slot is -1.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & mask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        table.removeElementAt(slot);
                    }
                    continue elements;
                }
            }
        }
        return previousSize != table.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.table.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionHelpers.toArray(this, array);
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionHelpers.toArray(this);
    }
}
