/*
 * Gives a mutable, insertion-ordered map built over a LinkedMapSnapshot. Entries live in a
 * HashMapBuilder index whose LinkedEntry values record the previous and next keys. headKey and
 * tailKey mark the ends, and EndMarker.INSTANCE stands for "no neighbour". Each change replaces
 * affected LinkedEntry objects through put rather than editing them, and each path that alters
 * contents sets backingMap to null. Equality against this library's own map types compares index
 * trees directly; any other Map is checked entry by entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class LinkedMapView extends MutableMapBase {
  /**
   * The snapshot this view started from; it is dropped to null as soon as the contents change.
   */
  public LinkedMapSnapshot backingMap;
  public Object headKey;
  public Object tailKey;
  public final HashMapBuilder entryIndex;

  public LinkedMapView(LinkedMapSnapshot snapshot) {
    this.backingMap = snapshot;
    this.headKey = snapshot.firstKey;
    this.tailKey = snapshot.lastKey;
    HashMapSnapshot hashMap = snapshot.hashMap;
    // getClass() works as a null check here, throwing NullPointerException if the snapshot has no
    // hash map before the builder wraps it.
    hashMap.getClass();
    entryIndex = new HashMapBuilder(hashMap);
  }

  @Override
  public void clear() {
    HashMapBuilder index = entryIndex;
    // An already empty map keeps backingMap, because clearing it changes nothing.
    if (!index.isEmpty()) {
      backingMap = null;
    }
    index.clear();
    // Both ends reset to the marker that means no key.
    tailKey = headKey = EndMarker.INSTANCE;
  }

  @Override
  public boolean containsKey(Object key) {
    return entryIndex.containsKey(key);
  }

  @Override
  public Collection getValues() {
    return new CollectionView(3, this);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Map)) {
      return false;
    }
    HashMapBuilder index = entryIndex;
    int size = index.size();
    Map map = (Map) other;
    if (size != map.size()) {
      return false;
    }
    if (map instanceof LinkedMapSnapshot) {
      // For the known map types, the index trees are compared directly using the EntryComparators
      // constant for that type, which avoids a lookup per entry.
      return index.root.equalsWith(((LinkedMapSnapshot)map).hashMap.root, EntryComparators.SNAPSHOT_VALUES);
    }
    if (map instanceof LinkedMapView) {
      return index.root.equalsWith(((LinkedMapView)map).entryIndex.root, EntryComparators.BUILDER_VALUES);
    }
    if (map instanceof HashMapSnapshot) {
      return index.root.equalsWith(((HashMapSnapshot)map).root, EntryComparators.HASH_SNAPSHOT_VALUES);
    }
    if (map instanceof HashMapBuilder) {
      return index.root.equalsWith(((HashMapBuilder)map).root, EntryComparators.HASH_SNAPSHOT_VALUES);
    }
    if (getSize() != map.size()) {
      PdfErrorHelper.throwIllegalArgumentMessage("Failed requirement.");
      return false;
    }
    if (map.isEmpty()) {
      return true;
    }
    // Any other Map passes only if each of its entries is found here by ResultUtils.containsEntry,
    // which together with equal sizes means equality.
    for (Object entry : map.entrySet()) {
      if (!ResultUtils.containsEntry(this, (Map.Entry) entry)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Object get(Object key) {
    Object lookup = entryIndex.get(key);
    LinkedEntry entry = (LinkedEntry) lookup;
    // The index stores LinkedEntry wrappers, so the value is unwrapped from the entry; a missing
    // key yields null.
    return (lookup != null ? entry.value : null);
  }

  @Override
  public int hashCode() {
    // Delegates to the entry set so the hash depends only on the key-value pairs.
    return entrySet().hashCode();
  }

  @Override
  public Set getKeys() {
    return new KeySetView(this, 1);
  }

  @Override
  public Object put(Object key, Object value) {
    HashMapBuilder index = entryIndex;
    Object existing = index.get(key);
    if (existing != null) {
      LinkedEntry entry = (LinkedEntry)existing;
      Object previousValue = entry.value;
      // Storing the identical reference is a no-op that keeps backingMap. An equal but distinct
      // object still counts as a change.
      if (previousValue == value) {
        return value;
      }
      backingMap = null;
      // The replacement keeps the same neighbour keys, so updating an existing key's value leaves
      // the order unchanged.
      index.put(key, new LinkedEntry(value, entry.previous, entry.next));
      return previousValue;
    }
    backingMap = null;
    // The first key becomes both head and tail, stored with a LinkedEntry that has no neighbours.
    if (isEmpty()) {
      headKey = key;
      tailKey = key;
      index.put(key, new LinkedEntry(value));
      return null;
    }
    // Link the new key after the current tail.
    Object lastKey = tailKey;
    Object last = index.get(lastKey);
    // getClass() acts as a null check on the tail's entry before it is cast and rewritten.
    last.getClass();
    LinkedEntry lastEntry = (LinkedEntry)last;
    index.put(lastKey, new LinkedEntry(lastEntry.value, lastEntry.previous, key));
    index.put(key, new LinkedEntry(value, lastKey));
    tailKey = key;
    return null;
  }

  @Override
  public Set getEntries() {
    return new EntrySetView(this, 1);
  }

  @Override
  public Object remove(Object key) {
    HashMapBuilder index = entryIndex;
    // An unknown key returns null without touching backingMap or the links.
    LinkedEntry removed = (LinkedEntry) index.remove(key);
    if (removed == null) {
      return null;
    }
    Object nextKey = removed.next;
    Object previousKey = removed.previous;
    backingMap = null;
    EndMarker end = EndMarker.INSTANCE;
    // Unlink the removed entry from its neighbours.
    if (previousKey != end) {
      Object previous = index.get(previousKey);
      previous.getClass();
      LinkedEntry previousEntry = (LinkedEntry)previous;
      index.put(previousKey, new LinkedEntry(previousEntry.value, previousEntry.previous, nextKey));
    } else {
      headKey = nextKey;
    }
    if (nextKey != end) {
      Object next = index.get(nextKey);
      next.getClass();
      LinkedEntry nextEntry = (LinkedEntry)next;
      index.put(nextKey, new LinkedEntry(nextEntry.value, previousKey, nextEntry.next));
    } else {
      tailKey = previousKey;
    }
    return removed.value;
  }

  @Override
  public boolean remove(Object key, Object value) {
    // Removes only when the key maps to a value equal under Objects2.areEqual; the lookup happens
    // before remove(key) unlinks the entry.
    LinkedEntry entry = (LinkedEntry) entryIndex.get(key);
    if (entry == null) {
      return false;
    }
    if (!Objects2.areEqual(entry.value, value)) {
      return false;
    }
    remove(key);
    return true;
  }

  @Override
  public int getSize() {
    return entryIndex.size();
  }
}
