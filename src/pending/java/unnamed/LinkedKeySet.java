/*
 * Insertion-ordered set stored as a doubly linked list inside a NodeMap. Each key maps to
 * Links(prev, next), head and tail mark the ends, and ResponseRecord.SENTINEL stands for a missing
 * neighbour. A KeySet snapshot is cached and cleared on every structural change, and toSnapshot
 * rebuilds it from a copy of the tree. Membership and size come straight from the map, while order
 * comes from following the links.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class LinkedKeySet extends AbstractIntSet implements Collection, IteratorHolder {
    /**
     * Null whenever the map has changed since the last toSnapshot call.
     */
    public KeySet snapshot;
    public Object head;
    public Object tail;
    public final NodeMap map;

    /**
     * Takes its ends from the KeySet's lowerKey and upperKey and wraps its tree. The given set is
     * cached as the snapshot because nothing has changed yet.
     */
    public LinkedKeySet(KeySet keySet) {
        super(0);
        keySet.getClass();
        this.snapshot = keySet;
        this.head = keySet.lowerKey;
        this.tail = keySet.upperKey;
        KeyTree keyTree = keySet.map;
        keyTree.getClass();
        this.map = new NodeMap(keyTree);
    }

    @Override
    public final int computeSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(Object key) {
        Object sentinel = ResponseRecord.SENTINEL;
        NodeMap map = this.map;
        if (map.containsKey(key)) {
            return false;
        } else {
            this.snapshot = null;
            // The first key has the sentinel on both sides and becomes both head and tail.
            if (this.isEmpty()) {
                this.head = key;
                this.tail = key;
                map.put(key, new Links(sentinel, sentinel));
            } else {
                Object tailEntry = map.get(this.tail);
                // The tail must have an entry in the map. A missing one throws
                // NullPointerException through getClass.
                tailEntry.getClass();
                Links tailLinks = (Links) tailEntry;
                map.put(this.tail, new Links(tailLinks.prev, key));
                map.put(key, new Links(this.tail, sentinel));
                this.tail = key;
            }
            return true;
        }
    }

    public final KeySet toSnapshot() {
        // Returns the cached snapshot while there have been no changes. Otherwise it copies the
        // tree, builds a KeySet from head, tail and the copy, and caches that.
        KeySet current = this.snapshot;
        NodeMap map = this.map;
        if (current != null) {
            KeyTree cachedTree = map.cache;
            return current;
        } else {
            KeyTree cachedTree = map.cache;
            KeyTree tree = map.copyTree();
            current = new KeySet(this.head, this.tail, tree);
            this.snapshot = current;
            return current;
        }
    }

    @Override
    public final void clear() {
        NodeMap map = this.map;
        // The snapshot is dropped only when the set was not already empty. Head and tail then go
        // back to the sentinel, matching the empty state.
        if (!map.isEmpty()) {
            this.snapshot = null;
        }

        map.clear();
        Object sentinel = ResponseRecord.SENTINEL;
        this.tail = sentinel;
        this.head = sentinel;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof Set)) {
                return false;
            }

            int size = this.computeSize();
            Set otherSet = (Set) other;
            if (size != otherSet.size()) {
                return false;
            }

            NodeMap map = this.map;
            if (otherSet instanceof KeySet) {
                return map.tree.sameAs(((KeySet) other).map.root, new ValueEquality(13));
            }

            if (otherSet instanceof LinkedKeySet) {
                return map.tree.sameAs(((LinkedKeySet) other).map.tree, new ValueEquality(14));
            }

            result = super.equals(other);
        }

        return result;
    }

    @Override
    public final Iterator iterator() {
        return new ModCountIterator(this);
    }

    @Override
    public final boolean remove(Object key) {
        NodeMap map = this.map;
        Links removed = (Links) map.remove(key);
        if (removed == null) {
            return false;
        } else {
            Object next = removed.next;
            Object prev = removed.prev;
            this.snapshot = null;
            Object sentinel = ResponseRecord.SENTINEL;
            Object neighbour;
            Links neighbourLinks;
            if (prev != sentinel) {
                neighbour = map.get(prev);
                // A neighbour named in the links must still be in the map, or getClass throws.
                neighbour.getClass();
                neighbourLinks = (Links) neighbour;
                map.put(prev, new Links(neighbourLinks.prev, next));
            } else {
                this.head = next;
            }

            if (next != sentinel) {
                neighbour = map.get(next);
                neighbour.getClass();
                neighbourLinks = (Links) neighbour;
                map.put(next, new Links(prev, neighbourLinks.next));
            } else {
                this.tail = prev;
            }

            return true;
        }
    }
}
