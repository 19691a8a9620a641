/*
 * Mutable builder over a persistent trie map. It starts from the root node and size of a
 * CompositionLocalMap snapshot, changes the root through TrieMapNode's mutable operations, and
 * builds a new snapshot only when the root has changed. The node operations receive this builder
 * and report back through it: they leave the displaced value in the value field and update the
 * size through setSize. Lookups and removals by key accept only MapKey keys and ResultMapper2
 * values and treat anything else as absent.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.CompositionLocalMap;

public final class MutableTrieMap extends MutableMapBase {
    public TrieMapNode root;
    /**
     * The last snapshot handed out or received; snapshot() reuses it while its node is still the
     * current root.
     */
    public CompositionLocalMap snapshot;
    /**
     * Replaced with a fresh MessageQueue whenever a new snapshot is built.
     */
    public MessageQueue stats;
    public int size;
    /**
     * Incremented on every setSize call, including calls that leave the size unchanged.
     */
    public int modCount;
    /**
     * Scratch slot: cleared before put and removeNode, filled by the node operation with the value
     * it displaced, then returned to the caller.
     */
    public Object value;

    public MutableTrieMap(CompositionLocalMap snapshot) {
        this.stats = new MessageQueue(0);
        this.root = snapshot.node;
        this.size = snapshot.size;
        this.snapshot = snapshot;
    }

    @Override
    public final Set getEntries() {
        return new BuilderSetView(0, this);
    }

    @Override
    public final Set getKeys() {
        return new BuilderSetView(1, this);
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final void clear() {
        // Swapping in the shared empty node is enough to drop every entry; setSize also bumps
        // modCount.
        root = TrieMapNode.EMPTY;
        setSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Non-MapKey keys report absent without walking the trie.
        if (!(key instanceof MapKey)) {
            return false;
        }
        return containsNode((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ResultMapper2)) {
            return false;
        }
        return super.containsValue((ResultMapper2) value);
    }

    @Override
    public final Collection getValues() {
        return new BuilderCollectionView(2, this);
    }

    public final CompositionLocalMap snapshot() {
        TrieMapNode rMNode = this.root;
        CompositionLocalMap knownSize = this.snapshot;
        // Identity check: if the root is still the snapshot's node, nothing has changed and the
        // old snapshot is returned; otherwise a new one is built from the current root and size.
        if (rMNode != knownSize.node) {
            this.stats = new MessageQueue(0);
            knownSize = new CompositionLocalMap(this.root, getSize());
        }
        this.snapshot = knownSize;
        return knownSize;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (ResultMapper2) getNodeValue((MapKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        return (ResultMapper2) super.getOrDefault((MapKey) key, (ResultMapper2) defaultValue);
    }

    public final boolean containsNode(Object key) {
        // A null key hashes to 0, and the search starts at the root with shift 0; getNodeValue and
        // the mutating calls hash keys the same way.
        return this.root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object getNodeValue(Object key) {
        return this.root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object removeNode(Object key) {
        this.value = null;
        TrieMapNode n = this.root.mutableRemove(key != null ? key.hashCode() : 0, key, 0, this);
        TrieMapNode rMNode = n;
        // A null result from mutableRemove means no nodes are left, so the shared EMPTY node takes
        // its place.
        if (n == null) {
            rMNode = TrieMapNode.EMPTY;
        }
        this.root = rMNode;
        return this.value;
    }

    public final void setSize(int i) {
        this.size = i;
        this.modCount++;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.value = null;
        // Returns whatever the node operation left in value, or null if it left nothing.
        this.root = this.root.mutablePut(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.value;
    }

    @Override
    public final void putAll(Map map) {
        PersistentMap2 immutablePile = null;
        // The fast path applies only when the source is a persistent map or another builder,
        // because only then is there a trie whose nodes can be merged directly.
        PersistentMap2 persistentMap = map instanceof PersistentMap2 ? (PersistentMap2) map : null;
        if (persistentMap == null) {
            MutableTrieMap builder = map instanceof MutableTrieMap ? (MutableTrieMap) map : null;
            if (builder != null) {
                // A builder source contributes its current snapshot, so its root and size are read
                // together.
                immutablePile = builder.snapshot();
            }
        } else {
            immutablePile = persistentMap;
        }
        if (immutablePile != null) {
            // The size formula below treats count as the number of keys present in both maps: with
            // 5 existing keys and 3 incoming, one of them shared, count ends at 1 and the size
            // becomes 3 + 5 - 1 = 7.
            DeltaCounter counter = new DeltaCounter();
            counter.count = 0;
            int initialNodeCount = this.size;
            TrieMapNode initialRData = this.root;
            TrieMapNode result = immutablePile.node;
            result.getClass();
            this.root = initialRData.mutablePutAll(result, 0, counter, this);
            int newSize = immutablePile.size + initialNodeCount - counter.count;
            // setSize runs only when the size changes, so a merge that adds only keys already
            // present leaves modCount alone.
            if (initialNodeCount != newSize) {
                setSize(newSize);
            }
            return;
        }
        // Any other map is inserted through the base class, entry by entry.
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int beforeSize = getSize();
        TrieMapNode currentRoot = this.root;
        TrieMapNode initialTreeData = currentRoot.mutableRemoveEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        TrieMapNode n = initialTreeData;
        if (initialTreeData == null) {
            n = TrieMapNode.EMPTY;
        }
        this.root = n;
        // Success is judged by a size change made by the node operation through setSize: a size of
        // 4 before and 3 after returns true, while an unchanged size returns false.
        if (beforeSize == getSize()) {
            return false;
        }
        return true;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (ResultMapper2) removeNode((MapKey) key);
    }

}
